/*
 * Shows an advertisement, either a video streamed by an inner ExoVideoView or an image handed to
 * an AdControlView overlay. Each constructor inflates the layout, builds a
 * StandardVideoController, adds the AdControlView to it and routes the overlay's ad-click, skip,
 * full-screen and back events to the AdVideoListener given to setListener. The view is itself a
 * control component: attach stores the ControlWrapper that full-screen toggling and back handling
 * use, so attach must run before those events arrive. Callers set the listener, call play, and
 * call release when the ad is done.
 */
package com.dorrobex.module.oxe.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.dorrobex.module.oxe.view.StandardVideoController;
import com.dorrobex.sdk.tinyplayer.R;
import com.ox.player.exo.ControlWrapper;
import com.ox.player.exo.IControlComponent;
import com.ox.player.exo.player.ExoVideoView;
import com.ox.player.exo.player.PlayerUtils;

public class AdVideoView extends FrameLayout implements IControlComponent {

    /**
     * Inner player found in the inflated layout; play, release and the skip handler all act on it.
     */
    private ExoVideoView mVideoView;
    /**
     * Set only by attach; toggleScreen and the overlay's back handler dereference it, so both need
     * attach to have run first.
     */
    private ControlWrapper mControlWrapper;

    private AdControlView adControlView;

    /**
     * May stay null; every use is guarded, so events before setListener are dropped.
     */
    protected AdVideoListener mListener;

    /**
     * Callbacks raised by the ad, whether from the overlay or from a tap on the whole view.
     */
    public interface AdVideoListener {
        void onAdClick();

        void onSkipAd();

        void onBack();
    }

    public AdVideoView(Context context) {
        super(context);

        // Inflating with attachToRoot true puts the layout's children directly into this
        // FrameLayout, which is why findViewById on this view finds the inner player.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_video_view, this, true);
        mVideoView = findViewById(R.id.vv);
        // A new controller is built per view and kept only by the inner player and the skip
        // handler below.
        StandardVideoController controller = new StandardVideoController(getContext());
        adControlView = new AdControlView(getContext());
        adControlView.setListener(new AdControlView.AdControlListener() {
            @Override
            public void onAdClick() {
                if (mListener != null) {
                    mListener.onAdClick();
                }
            }

            @Override
            public void onSkipAd() {
                // The player is released and the overlay removed before the listener hears of the
                // skip, so the listener sees playback already torn down.
                mVideoView.release();
                controller.removeAllControlComponent();
                if (mListener != null) {
                    mListener.onSkipAd();
                }
            }

            @Override
            public void toggleFullScreen() {
                AdVideoView.this.toggleScreen();
            }

            @Override
            public void back() {
                // Back first leaves full screen; only a back pressed outside full screen reaches
                // the listener.
                if (!mControlWrapper.isFullScreen()) {
                    if (mListener != null) {
                        mListener.onBack();
                    }
                } else {
                    toggleScreen();
                }
            }
        });
        controller.addControlComponent(adControlView);
        mVideoView.setVideoController(controller);

        // A tap anywhere on the view counts as an ad click, in addition to clicks the overlay
        // reports itself.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onAdClick();
                }
            }
        });
    }

    /**
     * Same setup as the one-argument constructor; any change to the wiring has to be made in all
     * three.
     */
    public AdVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_video_view, this, true);
        mVideoView = findViewById(R.id.vv);
        StandardVideoController controller = new StandardVideoController(getContext());
        adControlView = new AdControlView(getContext());
        adControlView.setListener(new AdControlView.AdControlListener() {
            @Override
            public void onAdClick() {
                if (mListener != null) {
                    mListener.onAdClick();
                }
            }

            @Override
            public void onSkipAd() {
                mVideoView.release();
                controller.removeAllControlComponent();
                if (mListener != null) {
                    mListener.onSkipAd();
                }
            }

            @Override
            public void toggleFullScreen() {
                AdVideoView.this.toggleScreen();
            }

            @Override
            public void back() {
                if (!mControlWrapper.isFullScreen()) {
                    if (mListener != null) {
                        mListener.onBack();
                    }
                } else {
                    toggleScreen();
                }
            }
        });
        controller.addControlComponent(adControlView);
        mVideoView.setVideoController(controller);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onAdClick();
                }
            }
        });
    }

    /**
     * Third copy of the same setup, used when a style attribute is supplied.
     */
    public AdVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_video_view, this, true);
        mVideoView = findViewById(R.id.vv);
        StandardVideoController controller = new StandardVideoController(getContext());
        adControlView = new AdControlView(getContext());
        adControlView.setListener(new AdControlView.AdControlListener() {
            @Override
            public void onAdClick() {
                if (mListener != null) {
                    mListener.onAdClick();
                }
            }

            @Override
            public void onSkipAd() {
                mVideoView.release();
                controller.removeAllControlComponent();
                if (mListener != null) {
                    mListener.onSkipAd();
                }
            }

            @Override
            public void toggleFullScreen() {
                AdVideoView.this.toggleScreen();
            }

            @Override
            public void back() {
                if (!mControlWrapper.isFullScreen()) {
                    if (mListener != null) {
                        mListener.onBack();
                    }
                } else {
                    toggleScreen();
                }
            }
        });
        controller.addControlComponent(adControlView);
        mVideoView.setVideoController(controller);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onAdClick();
                }
            }
        });
    }

    /**
     * Passes straight to the overlay, which decides how the back control is shown.
     */
    public void showBack() {
        adControlView.showBack();
    }

    public void setListener(AdVideoListener listener) {
        this.mListener = listener;
    }

    /**
     * type picks the mode: "video" streams url in the inner player, "image" hands url and countTime
     * to the control view, and any other value only sets the skip flag. A null type throws.
     */
    public void play(String url, boolean isSkip, String type, int countTime) {
        // The skip flag is set for every type, before the type is examined.
        adControlView.setIsSkip(isSkip);
        if (type.equals("video")) {
            mVideoView.setUrl(url);
            mVideoView.start();
        } else if (type.equals("image")) {
            adControlView.setImage(url, type, countTime);
        }

    }

    /**
     * Pauses before releasing the inner player; the controller and overlay stay attached, unlike
     * the skip path.
     */
    public void release() {
        mVideoView.pause();
        mVideoView.release();
    }

    /**
     * Full screen applies to the Activity found by walking up from this view's context.
     */
    private void toggleScreen() {
        mControlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(getContext()));
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        // Stores the wrapper that toggleScreen and the back handler rely on.
        this.mControlWrapper = controlWrapper;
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

    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }
}
