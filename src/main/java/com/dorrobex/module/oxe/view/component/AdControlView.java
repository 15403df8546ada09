/*
 * Shows the controls drawn over a playing ad: a time label, detail, back, volume, fullscreen and
 * play buttons, and an optional image. Image ads count down on a Handler that ticks each second
 * and ends the ad through the listener at zero. For any other type, the label follows the player's
 * progress and the ad ends when playback completes. Most clicks go to the AdControlListener, while
 * play and mute act on the attached ControlWrapper, so attach must be called before those clicks
 * or state changes arrive.
 */
package com.dorrobex.module.oxe.view.component;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrobex.module.oxe.widget.SmartImageView;
import com.dorrobex.sdk.tinyplayer.R;
import com.ox.player.exo.ControlWrapper;
import com.ox.player.exo.IControlComponent;
import com.ox.player.exo.player.VideoView;
import com.uzmap.pkg.uzkit.UZUtility;

public class AdControlView extends FrameLayout implements IControlComponent, View.OnClickListener {

    private ControlWrapper mControlWrapper;

    protected TextView mAdTime;
    protected TextView mAdDetail;
    protected ImageView mBack;
    protected ImageView mVolume;
    protected ImageView mFullScreen;
    protected ImageView mPlayButton;

    protected AdControlListener mListener;

    /**
     * Seconds left in the image countdown; timerRunnable lowers it by one per tick and setDuration
     * writes it to the label.
     */
    private int duration;
    /**
     * Set by setImage; only the exact value "image" selects countdown mode, and null counts as a
     * video ad.
     */
    private String type;
    private static final int delayTime = 1000;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so every
     * tick runs on that thread.
     */
    private Handler handler = new Handler();

    /**
     * A tick checks for zero before it decrements. With a duration of 3 the label reads 3, then 2,
     * 1 and 0 a second apart, and onSkipAd fires on the fourth tick without reposting, about four
     * seconds after setImage.
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            if(duration == 0){
                if(mListener!=null){
                    mListener.onSkipAd();
                }
                return;
            }
            setDuration(--duration);
            handler.postDelayed(timerRunnable,delayTime);
        }
    };
    private SmartImageView mImage;
    /**
     * When true, the time label gets a skip suffix and tapping it skips the ad instead of opening
     * it.
     */
    private boolean isSkip;

    public AdControlView(Context context) {
        super(context);
        init();
    }

    public AdControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_control_view, this, true);
        mImage = findViewById(R.id.ad_image);
        mAdTime = findViewById(R.id.ad_time);
        mAdDetail = findViewById(R.id.ad_detail);
        mBack = findViewById(R.id.back);
        mVolume = findViewById(R.id.iv_volume);
        mFullScreen = findViewById(R.id.fullscreen);
        mPlayButton = findViewById(R.id.iv_play);

        mPlayButton.setOnClickListener(this);
        mAdTime.setOnClickListener(this);
        mAdDetail.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mVolume.setOnClickListener(this);
        mFullScreen.setOnClickListener(this);
        // Taps on the view itself, outside the children that have their own listeners, count as ad
        // clicks.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onAdClick();
                }
            }
        });
    }

    /**
     * The url must not be null; any value not starting with "http" is loaded as a local image
     * path.
     */
    public void setImage(String url,String type,int duration){
        this.type = type;
        // The label shows the starting value until the first tick
        setDuration(duration);
        mImage.setVisibility(VISIBLE);
        if(url.startsWith("http")){
            mImage.setImageUrl(url);
        }else {
            mImage.setBackBitmap(UZUtility.getLocalImage(url));
        }
        // A pending tick from an earlier call goes, so one countdown runs at a time.
        handler.removeCallbacks(timerRunnable);
        handler.postDelayed(timerRunnable,delayTime);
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
            // Playing starts progress updates, which reach this view through setProgress.
            case VideoView.STATE_PLAYING:
                // Needs mControlWrapper, so attach must already have been called.
                mControlWrapper.startProgress();
                break;
            case VideoView.STATE_IDLE:
                // Idle: the ad player was released (skipped, or the ad view released), so the
                // image countdown stops too.
                handler.removeCallbacks(timerRunnable);
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                // For video ads, completing ends the ad. Image ads are ended only by their
                // own countdown timer.
                if(type == null || !type.equals("image")){
                    if(mListener != null){
                        mListener.onSkipAd();
                    }
                }
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        switch (playerState) {
            case VideoView.PLAYER_NORMAL:
                mFullScreen.setSelected(false);
                break;
            case VideoView.PLAYER_FULL_SCREEN:
                mFullScreen.setSelected(true);
                break;
        }
    }

    /**
     * isSkip is read on every call, so a later setIsSkip shows from the next tick on.
     */
    private void setDuration(int duration) {
        this.duration = duration;
        if(isSkip){
            mAdTime.setText(String.format("%s | 跳过", duration));
        }else {
            mAdTime.setText(String.format("%s", duration));
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        if(type == null || !type.equals("image")){
            if (mAdTime != null) {
                // Integer division drops the fraction: a 15000 ms ad at position 4500 ms shows 10.
                int time = (duration - position) / 1000;
                if(isSkip){
                    mAdTime.setText(String.format("%s | 跳过", time));
                }else {
                    mAdTime.setText(String.format("%s", time));
                }
            }
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            if(mListener != null){
                mListener.back();
            }
        } else if (id == R.id.fullscreen) {
            // The selected state is flipped locally before the listener is told.
            // onPlayerStateChanged resets it to match the actual player state.
            if (mFullScreen.isSelected()) {
                mFullScreen.setSelected(false);
            } else {
                mFullScreen.setSelected(true);
            }
            if(mListener != null){
                mListener.toggleFullScreen();
            }
        } else if (id == R.id.iv_volume) {
            doMute();
        } else if (id == R.id.ad_detail) {
            if (mListener != null) {
                mListener.onAdClick();
            }
        } else if (id == R.id.ad_time) {
            // The same label either skips the ad or opens it, depending on isSkip.
            if (isSkip) {
                if (mListener != null) {
                    mListener.onSkipAd();
                }
            } else {
                if (mListener != null) {
                    mListener.onAdClick();
                }
            }
        } else if (id == R.id.iv_play) {
            // Throws if attach has not been called.
            mControlWrapper.togglePlay();
        }
    }

    private void doMute() {
        // The icon is picked by reading the mute state back after the toggle, so it shows the
        // wrapper's state rather than the requested one.
        mControlWrapper.setMute(!mControlWrapper.isMute());
        mVolume.setImageResource(mControlWrapper.isMute() ? R.drawable.oxplayer_ic_action_volume_off
                : R.drawable.oxplayer_ic_action_volume_up);
    }

    public void setListener(AdControlListener listener) {
        mListener = listener;
    }

    /**
     * The label is not redrawn here; the new suffix appears with the next setDuration or
     * setProgress call.
     */
    public void setIsSkip(boolean isSkip) {
        this.isSkip = isSkip;
    }

    public void showBack(){
        // Nothing here hides it again, so the back button stays visible once shown.
        mBack.setVisibility(VISIBLE);
    }

    public interface AdControlListener {
        void toggleFullScreen();

        void onAdClick();

        void onSkipAd();

        void back();
    }
}
