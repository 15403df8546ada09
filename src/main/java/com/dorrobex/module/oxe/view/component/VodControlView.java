package com.dorrobex.module.oxe.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorrobex.sdk.tinyplayer.R;
import com.ox.player.exo.ControlWrapper;
import com.ox.player.exo.IControlComponent;
import com.ox.player.exo.player.PlayerUtils;
import com.ox.player.exo.player.VideoView;

/**
 * Bottom bar of the player (play/pause, current time, seek bar, total time, full screen) and a thin
 * progress line at the bottom edge that shows while the bar is hidden.
 */
public class VodControlView extends FrameLayout implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    protected ControlWrapper mControlWrapper;
    /**
     * 底部容器（播放暂停、进度条、全屏）
     */
    private View mBottomContainer;
    private SeekBar mVideoProgress;
    /**
     * 控制栏隐藏时显示的底部细进度条
     */
    private ProgressBar mBottomProgress;
    private TextView mTotalTime;
    private TextView mCurrTime;
    private ImageView mPlayButton;
    private ImageView mFullScreen;
    /**
     * 拖动进度条时true
     */
    private boolean mIsDragging;
    /**
     * Shows the thin bottom progress while the bar is hidden.
     */
    public boolean mIsShowBottomProgress = true;

    private OnPositionListener mOnPositionListener;

    public interface OnPositionListener {
        void onPositionChanged(int position);
    }

    public VodControlView(Context context) {
        this(context, null);
    }

    public VodControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VodControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot true, so the views below are children of this view and
        // findViewById on it finds them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_vod_control_view, this, true);
        mBottomContainer = findViewById(R.id.bottom_container);
        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);
        mBottomProgress = findViewById(R.id.bottom_progress);
        mTotalTime = findViewById(R.id.total_time);
        mCurrTime = findViewById(R.id.curr_time);
        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(this);
        mFullScreen = findViewById(R.id.fullscreen);
        mFullScreen.setOnClickListener(this);
    }

    public void setOnPositionListener(OnPositionListener listener) {
        mOnPositionListener = listener;
    }

    /**
     * Enters full screen from the small player and leaves it from full screen.
     */
    public void toggleFullScreen() {
        // The full-screen switch is handed the Activity found from this view's context.
        mControlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(getContext()));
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
        // The bar and the thin progress take turns: one shows while the other is hidden. No
        // animation here: the controller hands the same Animation object to every component.
        mBottomContainer.setVisibility(isVisible ? VISIBLE : GONE);
        // The thin line shows only while the bar is hidden and mIsShowBottomProgress allows it.
        mBottomProgress.setVisibility(!isVisible && mIsShowBottomProgress ? VISIBLE : GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_PLAYING:
                mPlayButton.setSelected(true);
                // Also right after the view is added again for the next item.
                onVisibilityChanged(mControlWrapper.isShowing() && !mControlWrapper.isLocked(), null);
                mControlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED:
                mPlayButton.setSelected(false);
                break;
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                // While buffering, the icon keeps showing whether the player still counts as
                // playing.
                mPlayButton.setSelected(mControlWrapper.isPlaying());
                break;
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                mPlayButton.setSelected(false);
                // Idle or completed puts both bars back to the start.
                mVideoProgress.setProgress(0);
                mBottomProgress.setProgress(0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        mFullScreen.setSelected(playerState == VideoView.PLAYER_FULL_SCREEN);
    }

    @Override
    public void setProgress(int duration, int position) {
        // The listener hears every tick, even while the user drags.
        if (mOnPositionListener != null) {
            mOnPositionListener.onPositionChanged(position);
        }
        // While the user drags, the bar keeps the dragged place.
        if (mIsDragging) {
            return;
        }
        // A duration of 0 or less leaves both bars where they are, while the time texts below
        // still update.
        if (duration > 0) {
            // The 1.0 makes the division floating point; in int, 30000 / 120000 would be 0. With a
            // max of 1000, position 30000 of 120000 gives 250.
            int pos = (int) (position * 1.0 / duration * mVideoProgress.getMax());
            mVideoProgress.setProgress(pos);
            mBottomProgress.setProgress(pos);
        }
        mTotalTime.setText(PlayerUtils.stringForTime(duration));
        mCurrTime.setText(PlayerUtils.stringForTime(position));
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the bar; unlocking brings it back if the controls are showing.
        onVisibilityChanged(!isLocked && mControlWrapper.isShowing(), null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fullscreen) {
            toggleFullScreen();
        } else if (id == R.id.iv_play) {
            mControlWrapper.togglePlay();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsDragging = true;
        // The bar stays and the times stop moving while the thumb is held.
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = mControlWrapper.getDuration();
        // The duration is a long, so duration * progress does not overflow int: 7200000 ms * 1000
        // would. Progress 250 of max 1000 on 120000 ms seeks to 30000.
        mControlWrapper.seekTo(duration * seekBar.getProgress() / mVideoProgress.getMax());
        // Cleared before startProgress, so the next tick moves the bar again.
        mIsDragging = false;
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Ticks from setProgress arrive here with fromUser false; only a drag rewrites the current
        // time.
        if (!fromUser) {
            return;
        }
        long duration = mControlWrapper.getDuration();
        // Shows the time under the thumb before anything is seeked.
        mCurrTime.setText(PlayerUtils.stringForTime((int) (duration * progress / mVideoProgress.getMax())));
    }
}
