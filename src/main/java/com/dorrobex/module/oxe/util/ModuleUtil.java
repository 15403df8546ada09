/*
 * Turns the module call's "data" parameter into VideoInfoModel lists for the player, and encodes a
 * Bitmap as Base64 text. The two list readers read the same keys with the same defaults and
 * rewrite "widget"-prefixed URLs through the module context's makeRealPath. They differ only in
 * whether "data" is an array or a single object, and in the isLive flag they set. base64String
 * uses byte2Input to read its compressed bytes back before encoding.
 */
package com.dorrobex.module.oxe.util;

import android.graphics.Bitmap;
import android.util.Base64;

import com.dorrobex.module.oxe.bean.VideoInfoModel;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ModuleUtil {
    /**
     * Every entry of the "data" array becomes one model with isLive false, in array order.
     * Missing keys become "" or 0.
     */
    public static List<VideoInfoModel> getfixdList(UZModuleContext moduleContext){
        List<VideoInfoModel> beanList = new ArrayList<>();
        JSONArray jsonArray = moduleContext.optJSONArray("data");
        // No "data" array reads as an empty one.
        if (jsonArray == null) {
            jsonArray = new JSONArray();
        }
        for (int i=0;i<jsonArray.length();i++){
            JSONObject object = jsonArray.optJSONObject(i);
            String vid = object.optString("vid","");
            String uid = object.optString("uid","");
            String title = object.optString("title","");
            String thumb = object.optString("thumb","");
            String url = object.optString("url","");
            // A URL beginning with "widget" is resolved by makeRealPath on the calling context;
            // any other URL, including the "" default, is kept as given.
            if (url.startsWith("widget")) {
                url = moduleContext.makeRealPath(url);
            }
            int screenScale = object.optInt("screenScale",0);
            String index = object.optString("index","");
            // Argument order is title, thumb, url, isLive, screenScale, index, vid, uid; index is
            // kept as a string here.
            VideoInfoModel  bean = new VideoInfoModel(title,thumb,url,false,screenScale,index,vid,uid);

            beanList.add(bean);
        }


        return beanList;
    }

    /**
     * Reads "data" as a single object rather than an array. The result is always a list of exactly
     * one model, built with isLive true.
     */
    public static List<VideoInfoModel> getfixzList(UZModuleContext moduleContext){
        List<VideoInfoModel> beanList = new ArrayList<>();
        JSONObject object = moduleContext.optJSONObject("data");
        // No "data" object reads as an empty one.
        if (object == null) {
            object = new JSONObject();
        }
        String vid = object.optString("vid","");
        String uid = object.optString("uid","");
        String title = object.optString("title","");
        String thumb = object.optString("thumb","");
        String url = object.optString("url","");
        if (url.startsWith("widget")) {
            // Same "widget" rewrite as in the array reader, so both modes hand the player a real
            // path.
            url = moduleContext.makeRealPath(url);
        }

        int screenScale = object.optInt("screenScale",0);
        String index = object.optString("index","");
        VideoInfoModel bean = new VideoInfoModel(title,thumb,url,true,screenScale,index,vid,uid);
        beanList.add(bean);


        return beanList;
    }

    /**
     * Compresses the bitmap to JPEG at quality 90 in memory, then reads those bytes back through a
     * ByteArrayInputStream into a second copy of the same array. It Base64-encodes them with the
     * DEFAULT flag, which breaks lines, only when that one read fills the whole array; otherwise
     * it returns null.
     */
    public static String base64String(Bitmap bitmap) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
        InputStream is = null;
        try {
            is = byte2Input(baos.toByteArray());
            byte[] bytes = baos.toByteArray();
            int length = bytes.length;
            if (length == is.read(bytes, 0, length)) {
                return Base64.encodeToString(bytes, Base64.DEFAULT);
            } else {
                return null;
            }
        } finally {
            // Runs whether the encoded string or null is returned.
            is.close();
        }
    }

    /**
     * 字节流转输入流
     */
    public static InputStream byte2Input(byte[] b) {
        return new ByteArrayInputStream(b);
    }
}
