/*
 * Shows an image ad over the player while it is paused in fullscreen and hides it while the player
 * prepares or plays, or when it leaves fullscreen. The image comes from a JSON object given to
 * setAdImage, either a widget path resolved through the module context or an http URL. Tapping the
 * image is passed to the AdImageListener, and the close button only hides the overlay.
 */
package com.dorrobex.module.oxe.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorrobex.module.oxe.widget.SmartImageView;
import com.dorrobex.sdk.tinyplayer.R;
import com.ox.player.exo.ControlWrapper;
import com.ox.player.exo.IControlComponent;
import com.ox.player.exo.player.VideoView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.UZUtility;

import org.json.JSONObject;

public class AdImageView extends FrameLayout implements IControlComponent {
    private ControlWrapper mControlWrapper;
    private SmartImageView mAdImage;
    private ImageView mAdBack;
    protected AdImageListener mListener;
    RelativeLayout ad2;

    public AdImageView(Context context) {
        super(context);
        init();
    }

    public AdImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){

        LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_image_view, this, true);
        ad2 = findViewById(R.id.ad2_layout);
        mAdImage = findViewById(R.id.ad_image);
        mAdBack = findViewById(R.id.ad_close);
        // Closing only hides the view; the next pause in fullscreen shows it again.
        mAdBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(INVISIBLE);
            }
        });
        mAdImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener!=null){
                    mListener.onAdClick();
                }
            }
        });
    }

    /**
     * A missing "url" key gives an empty string, which matches neither prefix, so nothing is
     * loaded and any earlier image stays.
     */
    public void setAdImage(final UZModuleContext moduleContext, JSONObject data){
        String url = data.optString("url", "");
        if (url.startsWith("widget")) {
            // Paths starting with "widget" are turned into a real file path by the module context
            // before they are read.
            mAdImage.setBackBitmap(UZUtility.getLocalImage(moduleContext.makeRealPath(url)));
        } else if (url.startsWith("http")) { //代表网络图片
            mAdImage.setImageUrl(url);
        }
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            // Preparing and playing hide the image.
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PLAYING:
                setVisibility(INVISIBLE);
                break;
            // Paused, the overlay appears only while in fullscreen, and stays hidden otherwise.
            // This reads mControlWrapper, so attach must have been called before state changes
            // arrive.
            case VideoView.STATE_PAUSED:
                if (mControlWrapper.isFullScreen()) {
                    setVisibility(VISIBLE);
                } else {
                    setVisibility(INVISIBLE);
                }
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // Leaving full screen always hides the overlay. Other player states leave visibility as it
        // is.
        if (playerState == VideoView.PLAYER_NORMAL) {
            setVisibility(INVISIBLE);
        }
    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    /**
     * With no listener set, taps on the image do nothing.
     */
    public void setListener(AdImageListener listener) {
        mListener = listener;
    }

    public interface AdImageListener{
        void onAdClick();
    }

}
