// Stands in for the APICloud engine (not the engine): one JavaScript call with its JSON arguments.
package com.uzmap.pkg.uzcore.uzmodule;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;

public class UZModuleContext {

    public interface ResultListener {
        void onResult(JSONObject ret, boolean delete);
    }

    private final Context mContext;
    private final JSONObject mArgs;
    private final ResultListener mResultListener;

    public UZModuleContext(Context context, JSONObject args, ResultListener resultListener) {
        mContext = context;
        mArgs = args != null ? args : new JSONObject();
        mResultListener = resultListener;
    }

    public String optString(String name) {
        return mArgs.optString(name);
    }

    public int optInt(String name) {
        return mArgs.optInt(name);
    }

    public int optInt(String name, int def) {
        return mArgs.optInt(name, def);
    }

    public boolean optBoolean(String name) {
        return mArgs.optBoolean(name);
    }

    public boolean optBoolean(String name, boolean def) {
        return mArgs.optBoolean(name, def);
    }

    public JSONArray optJSONArray(String name) {
        return mArgs.optJSONArray(name);
    }

    public JSONObject optJSONObject(String name) {
        return mArgs.optJSONObject(name);
    }

    /** widget://a/b becomes <widget dir>/a/b (system property uz.widget.dir); other paths stay. */
    public String makeRealPath(String path) {
        String prefix = "widget://";
        if (path == null || !path.startsWith(prefix)) {
            return path;
        }
        String dir = System.getProperty("uz.widget.dir",
                new File(mContext.getFilesDir(), "widget").getPath());
        return new File(dir, path.substring(prefix.length())).getPath();
    }

    public Context getContext() {
        return mContext;
    }

    /** Hands the result to the call's callback; delete false keeps it for more results. */
    public void success(JSONObject ret, boolean delete) {
        if (mResultListener != null) {
            mResultListener.onResult(ret, delete);
        }
    }
}
