package com.dorrobex.module.oxe;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.widget.RelativeLayout;

import com.dorrobex.module.oxe.util.ModuleUtil;
import com.dorrobex.module.oxe.view.FixdPlayView;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The module the host calls from JavaScript: opens one player in the page's window and passes the
 * later calls on to it.
 */
public class OxeModule extends UZModule {

    private FixdPlayView mPlayView;
    /**
     * Null until addEventListener; a player opened before that gets null.
     */
    private UZModuleContext mListener;

    public OxeModule(UZWebView webView) {
        super(webView);
    }

    /** Keeps the context that gets the events of the players opened after this call. */
    public void jsmethod_addEventListener(UZModuleContext moduleContext) {
        mListener = moduleContext;
    }

    /** Opens the list player ("data" array). */
    public void jsmethod_fixdPlay(UZModuleContext moduleContext) {
        open(moduleContext, false);
    }

    /** Opens the single player ("data" object). */
    public void jsmethod_fixzPlay(UZModuleContext moduleContext) {
        open(moduleContext, true);
    }

    private void open(UZModuleContext moduleContext, boolean isFixz) {
        // Only one player exists at a time: the earlier one is cleaned and removed first, so later
        // calls reach the newest.
        jsmethod_clean(moduleContext);
        // "rect" {x, y, w, h} in px; by default full width and 220dp high at the top.
        JSONObject rect = moduleContext.optJSONObject("rect");
        if (rect == null) {
            rect = new JSONObject();
        }
        // 220dp in px: at density 3 that is 660.
        int height = (int) (220 * getContext().getResources().getDisplayMetrics().density);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                rect.optInt("w", RelativeLayout.LayoutParams.MATCH_PARENT), rect.optInt("h", height));
        // A missing x or y is 0, so the player sits at the top left.
        params.leftMargin = rect.optInt("x");
        params.topMargin = rect.optInt("y");
        mPlayView = new FixdPlayView(getContext());
        insertViewToCurWindow(mPlayView, params);
        mPlayView.setPlayData(moduleContext, mListener, isFixz);
    }

    public void jsmethod_next(UZModuleContext moduleContext) {
        if (mPlayView != null) {
            mPlayView.next();
        }
    }

    public void jsmethod_prev(UZModuleContext moduleContext) {
        if (mPlayView != null) {
            mPlayView.prev();
        }
    }

    public void jsmethod_playIndex(UZModuleContext moduleContext) {
        if (mPlayView != null) {
            // A missing index is 0, the first item.
            mPlayView.playIndex(moduleContext.optInt("index"));
        }
    }

    public void jsmethod_addDanmaku(UZModuleContext moduleContext) {
        if (mPlayView != null) {
            mPlayView.addDanmaku(moduleContext.optString("text"), moduleContext.optBoolean("isPlace"));
        }
    }

    public void jsmethod_addVipView(UZModuleContext moduleContext) {
        if (mPlayView != null) {
            mPlayView.addVipView();
        }
    }

    public void jsmethod_removeVipView(UZModuleContext moduleContext) {
        if (mPlayView != null) {
            mPlayView.removeVipView();
        }
    }

    public void jsmethod_enterFullScreen(UZModuleContext moduleContext) {
        if (mPlayView != null) {
            mPlayView.enterFullScreen();
        }
    }

    /** Answers {"isLock": bool}. */
    public void jsmethod_isLock(UZModuleContext moduleContext) {
        try {
            JSONObject object = new JSONObject();
            // False while no player is open.
            object.put("isLock", mPlayView != null && mPlayView.isLock());
            moduleContext.success(object, true);
        } catch (JSONException e) {
            // A fixed key and a boolean never fail
        }
    }

    /** Replaces the item at "position" with the "data" object, read as the single player's item. */
    public void jsmethod_updateData(UZModuleContext moduleContext) {
        if (mPlayView != null) {
            // A missing position is 0.
            mPlayView.updateData(moduleContext.optInt("position"), ModuleUtil.getfixzList(moduleContext).get(0));
        }
    }

    /** Swaps the whole list for the "data" array. */
    public void jsmethod_updateAll(UZModuleContext moduleContext) {
        if (mPlayView != null) {
            mPlayView.updateAll(ModuleUtil.getfixdList(moduleContext));
        }
    }

    /** Stops the player and takes it out of the window. */
    public void jsmethod_clean(UZModuleContext moduleContext) {
        // With no player open, nothing happens.
        if (mPlayView != null) {
            mPlayView.clean();
            // Full screen moved the video into the decor view and turned the activity landscape:
            // as the title bar's back does, portrait first, then the video comes back.
            if (mPlayView.isFullScreen()) {
                ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            mPlayView.stopFullScreen();
            removeViewFromCurWindow(mPlayView);
            // Later calls are ignored until the next open.
            mPlayView = null;
        }
    }
}
