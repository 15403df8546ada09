package com.dorrobex.module.oxe.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.Toast;

import com.dorrobex.module.oxe.bean.VideoInfoModel;
import com.dorrobex.module.oxe.util.ModuleUtil;
import com.dorrobex.module.oxe.view.component.DlnaView;
import com.dorrobex.module.oxe.view.component.MainView;
import com.dorrobex.module.oxe.view.component.TitleView;
import com.dorrobex.module.upnp.upnp.Device;
import com.dorrobex.sdk.tinyplayer.R;
import com.ox.player.exo.BaseVideoController;
import com.ox.player.exo.IControlComponent;
import com.ox.player.exo.player.VideoView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The module's controller: holds the components and adds its own lock button (full screen only)
 * and capture button, both shown with the controls.
 */
public class StandardVideoController extends BaseVideoController {

    private ImageView mLock;
    private ImageView mShot;
    private boolean mShowShot;
    /**
     * No components (hideControl): no lock button either, only the bare video.
     */
    private boolean mBare;
    /**
     * The item playing and the page's event context, for the capture event.
     */
    private VideoInfoModel mBean;
    private UZModuleContext mListener;

    public StandardVideoController(Context context) {
        super(context);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StandardVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_standard_controller;
    }

    @Override
    protected void initView() {
        // The wrapper toggles the lock; onLockStateChanged then updates both buttons.
        mLock = findViewById(R.id.lock);
        mLock.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.toggleLockState();
            }
        });
        mShot = findViewById(R.id.iv_shot);
        mShot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendShot();
            }
        });
    }

    /**
     * Adds the item's DLNA view, the title bar and the main controls, in that order (the last on
     * top). A device chosen in the title bar's list is cast by the DLNA view.
     */
    public void addDefaultControlComponent(TitleView titleView, boolean isLive, MainView mainView, UZModuleContext ctx, VideoInfoModel bean, UZModuleContext listener) {
        // Set before the components are added, so a capture always names the item now playing.
        mBean = bean;
        mListener = listener;
        final DlnaView dlnaView = new DlnaView(getContext());
        dlnaView.setVideoBean(bean);
        titleView.setListener(new TitleView.DlnaListener() {
            @Override
            public void onClick(Device mediaRender) {
                dlnaView.dlnaShow(mediaRender);
            }
        });
        titleView.setButtonConfigs(ctx.optJSONObject("showDlna"), ctx.optJSONObject("showMore"), ctx.optJSONObject("showDunmaku"));
        addControlComponent(dlnaView, titleView, mainView);
    }

    @Override
    public void addControlComponent(IControlComponent... components) {
        // Components are back, so the lock button may show again in full screen.
        mBare = false;
        super.addControlComponent(components);
    }

    /**
     * Takes the capture button away too; the next item's showShot brings it back.
     */
    @Override
    public void removeAllControlComponent() {
        super.removeAllControlComponent();
        mBare = true;
        // This also clears mShowShot, so later visibility changes keep the button hidden.
        showShot(false);
    }

    /**
     * Shows or hides the capture button; shown, it appears with the controls.
     */
    public void showShot(boolean show) {
        mShowShot = show;
        // Applied at once when the controls are already showing; otherwise the next
        // onVisibilityChanged applies it.
        mShot.setVisibility(show && isShowing() && !isLocked() ? VISIBLE : GONE);
    }

    /**
     * Sends the current frame as base64 JPEG with code 4; nothing without a listener or a frame.
     */
    private void sendShot() {
        if (mListener == null) {
            return;
        }
        // Null when no frame is available; nothing is sent then.
        Bitmap bitmap = mControlWrapper.doScreenShot();
        if (bitmap == null) {
            return;
        }
        try {
            JSONObject object = new JSONObject();
            object.put("code", 4);
            object.put("base64", ModuleUtil.base64String(bitmap));
            object.put("vid", mBean.getVid());
            object.put("uid", mBean.getUid());
            mListener.success(object, false);
        } catch (JSONException | IOException e) {
            // A frame that cannot be encoded is not sent
        }
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Still called while locked: the lock button then shows and hides alone.
        mLock.setVisibility(isVisible && !mBare && mControlWrapper.isFullScreen() ? VISIBLE : GONE);
        // The capture button stays hidden while locked, even when the controls show.
        mShot.setVisibility(isVisible && mShowShot && !isLocked() ? VISIBLE : GONE);
    }

    @Override
    protected void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            // On entering full screen with the controls already showing, the lock button appears
            // at once rather than at the next visibility change.
            mLock.setVisibility(isShowing() && !mBare ? VISIBLE : GONE);
        } else if (playerState == VideoView.PLAYER_NORMAL) {
            // The small player has no lock button; the base class unlocks it.
            mLock.setVisibility(GONE);
        }
    }

    @Override
    protected void onLockStateChanged(boolean isLocked) {
        // The selected state marks the locked look of the button.
        mLock.setSelected(isLocked);
        // Unlocking brings the capture button back only if it is enabled and the controls are
        // showing.
        mShot.setVisibility(!isLocked && mShowShot && isShowing() ? VISIBLE : GONE);
        Toast.makeText(getContext(), isLocked ? R.string.dkplayer_locked : R.string.dkplayer_unlocked, Toast.LENGTH_SHORT).show();
    }
}
