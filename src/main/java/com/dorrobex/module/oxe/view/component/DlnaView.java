/*
 * Overlay controls for casting the current video to a DLNA device. dlnaShow stores the device, has
 * a RemotePlayer play the bean's URL there and makes the view visible; after that the play, seek
 * and power controls drive the remote player. Timing and state still arrive from the local player
 * through the IControlComponent callbacks and the ControlWrapper, so the bar follows local
 * playback and each seek goes to both the wrapper and the device. The power control calls
 * dlnaHide, which stops the device, unregisters the callback, resumes local playback and hides the
 * view. setVideoBean must come before dlnaShow, and attach before any control or state callback
 * runs.
 */
package com.dorrobex.module.oxe.view.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorrobex.module.dlna.control.rendercontrol.IRemotePlayback;
import com.dorrobex.module.dlna.control.rendercontrol.RemotePlayer;
import com.dorrobex.module.oxe.bean.VideoInfoModel;
import com.dorrobex.module.upnp.upnp.Device;
import com.dorrobex.sdk.tinyplayer.R;
import com.ox.player.exo.ControlWrapper;
import com.ox.player.exo.IControlComponent;
import com.ox.player.exo.player.PlayerUtils;
import com.ox.player.exo.player.VideoView;

public class DlnaView extends FrameLayout implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener, IRemotePlayback.Callback {

    /**
     * Source of the URL sent to the device; dlnaShow dereferences it, so it must be set first.
     */
    private VideoInfoModel bean;

    /**
     * 底部容器（播放暂停、进度条、全屏）
     */
    private RelativeLayout mBottomContainer;
    /**
     * 底部进度条，用于显示视频播放进度
     */
    private SeekBar mVideoProgress;
    /**
     * 总时长
     */
    private TextView mTotalTime;
    /**
     * 当前时长
     */
    private TextView mCurrTime;
    /**
     * 播放按钮
     */
    protected ImageView mPlayButton;
    /**
     * 全屏按钮
     */
    protected ImageView mFullScreen;
    /**
     * 关闭投屏按钮
     */
    protected ImageView mPower;

    /**
     * Set by attach; state handling, seeking, full screen and dlnaHide all read it.
     */
    protected ControlWrapper mControlWrapper;
    /**
     * 拖动进度条时true
     */
    private boolean mIsDragging;
    /**
     * DLNA投屏播放器
     */
    private RemotePlayer mRemotePlayer;
    /**
     * DLNA投屏设备
     */
    private Device mCurDevice;

    public DlnaView(Context context) {
        super(context);
        // Hidden from construction until dlnaShow makes it visible.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        mFullScreen = findViewById(R.id.fullscreen);
        mFullScreen.setOnClickListener(this);
        mBottomContainer = findViewById(R.id.bottom_container);
        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);
        mTotalTime = findViewById(R.id.total_time);
        mCurrTime = findViewById(R.id.curr_time);
        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(this);
        mPower = findViewById(R.id.iv_power);
        mPower.setOnClickListener(this);

        // One remote player per view; dlnaShow registers this view as its callback and dlnaHide
        // unregisters it.
        mRemotePlayer = new RemotePlayer();

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            mVideoProgress.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    public DlnaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        mFullScreen = findViewById(R.id.fullscreen);
        mFullScreen.setOnClickListener(this);
        mBottomContainer = findViewById(R.id.bottom_container);
        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);
        mTotalTime = findViewById(R.id.total_time);
        mCurrTime = findViewById(R.id.curr_time);
        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(this);
        mPower = findViewById(R.id.iv_power);
        mPower.setOnClickListener(this);

        mRemotePlayer = new RemotePlayer();

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            mVideoProgress.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }


    public DlnaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        mFullScreen = findViewById(R.id.fullscreen);
        mFullScreen.setOnClickListener(this);
        mBottomContainer = findViewById(R.id.bottom_container);
        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);
        mTotalTime = findViewById(R.id.total_time);
        mCurrTime = findViewById(R.id.curr_time);
        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(this);
        mPower = findViewById(R.id.iv_power);
        mPower.setOnClickListener(this);

        mRemotePlayer = new RemotePlayer();

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            mVideoProgress.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * Read inside each constructor; a layout returned by a subclass must contain every id looked
     * up there or the listener setup fails.
     */
    protected int getLayoutId() {
        return R.layout.layout_dlna_control_view;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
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
        // Several states share a branch: the first group marks the button as playing and starts
        // progress updates, paused marks it paused, completed and idle reset the bar, and
        // buffering and buffered follow the wrapper's isPlaying.
        switch (playState) {
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_START_ABORT:
            case VideoView.STATE_PLAYING:
                mPlayButton.setSelected(true);
                // Progress updates start in the states grouped here; the wrapper then calls
                // setProgress with local timing.
                mControlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED:
                mPlayButton.setSelected(false);
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
            case VideoView.STATE_IDLE:
                mVideoProgress.setProgress(0);
                mVideoProgress.setSecondaryProgress(0);
                break;
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                // Buffering states do not decide the button themselves, so it copies whatever the
                // wrapper reports as playing.
                mPlayButton.setSelected(mControlWrapper.isPlaying());
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // Normal and full screen set only the full screen button; any other state leaves it
        // unchanged.
        switch (playerState) {
            case VideoView.PLAYER_NORMAL:
                mFullScreen.setSelected(false);
                break;
            case VideoView.PLAYER_FULL_SCREEN:
                mFullScreen.setSelected(true);
                break;
        }

        //凹口适配
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // Padding keeps the bottom bar clear of the cutout: portrait clears it, landscape pads the
        // left by the cutout height and reverse landscape pads the right; any other orientation
        // leaves the padding unchanged.
        if (null != activity && mControlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = mControlWrapper.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                mBottomContainer.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mBottomContainer.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                mBottomContainer.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        // While the user drags, updates are skipped so the bar and the times set in
        // onProgressChanged are not overwritten.
        if (mIsDragging) {
            return;
        }
        // A zero or negative duration leaves the bar where it was; for example 30000 of 120000 on
        // a bar with max 1000 gives (int) 250.0 = 250. The time labels are still written.
        if (duration > 0) {
            mVideoProgress.setProgress((int) (position * 1.0 / duration * mVideoProgress.getMax()));
        }
        if (mTotalTime != null) {
            mTotalTime.setText(PlayerUtils.stringForTime(duration));
        }
        if (mCurrTime != null) {
            mCurrTime.setText(PlayerUtils.stringForTime(position));
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fullscreen) {
            toggleFullScreen();
        } else if (id == R.id.iv_play) {
            // The button's selected state doubles as the remote play state: selected sends pause,
            // unselected sends play, each to the device stored by dlnaShow.
            if (mPlayButton.isSelected()) {
                mPlayButton.setSelected(false);
                mRemotePlayer.pause(mCurDevice);
            } else {
                mPlayButton.setSelected(true);
                mRemotePlayer.play(mCurDevice);
            }
        } else if (id == R.id.iv_power) {
            dlnaHide();
        }
    }

    protected void toggleFullScreen() {
        mControlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(getContext()));
    }

    /*==================  投屏代码  =====================*/

    public void dlnaShow(Device device) {
        // The device is kept for the later play, pause, seek and stop calls, which all pass this
        // field.
        mCurDevice = device;
        // Registered before play so that the play result is reported to this view's callback
        // methods.
        mRemotePlayer.registerCallback(this);
        // Calls bean.getUrl() directly, so this throws if setVideoBean was never called.
        mRemotePlayer.play(device, bean.getUrl());
        // The button starts as playing to match the remote play just requested.
        mPlayButton.setSelected(true);
        setVisibility(VISIBLE);
    }

    public void dlnaHide() {
        // Stops the device stored by the last dlnaShow, then drops the callback so later remote
        // results do not reach this view.
        mRemotePlayer.stop(mCurDevice);
        mRemotePlayer.unregisterCallback();
        // Local playback is restarted and its controls shown before this overlay hides.
        mControlWrapper.start();
        mControlWrapper.show();
        setVisibility(GONE);
    }

    /**
     * Must be called before dlnaShow, which reads the URL from this bean.
     */
    public void setVideoBean(VideoInfoModel bean) {
        this.bean = bean;
    }

    /*==================  投屏代码  =====================*/

    /**
     * SeekBar开始拖动
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsDragging = true;
    }

    /**
     * SeekBar停止拖动
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The target is computed in long arithmetic: a duration of 120000 ms, progress 250 and max
        // 1000 give 120000 * 250 / 1000 = 30000.
        long duration = mControlWrapper.getDuration();
        long newPosition = duration * seekBar.getProgress() / mVideoProgress.getMax();
        mControlWrapper.seekTo(newPosition);
        // The same position goes to the remote device, narrowed to int.
        mRemotePlayer.seekTo(mCurDevice, (int) newPosition);
        // Cleared only after both seeks, so setProgress keeps skipping updates until the drag is
        // fully handled.
        mIsDragging = false;
    }

    /**
     * SeekBar进度改变
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            //不是用户拖动则不响应
            return;
        }
        long duration = mControlWrapper.getDuration();
        // Same mapping as onStopTrackingTouch; only the current time label follows the drag, and
        // no seek is sent until the drag ends.
        long newPosition = duration * progress / mVideoProgress.getMax();
        if (mCurrTime != null)
            mCurrTime.setText(PlayerUtils.stringForTime((int) newPosition));
    }

    @Override
    public void onGetDurationComplete(boolean success, int duration) {

    }

    @Override
    public void onGetProgressComplete(boolean success, int progress) {

    }

    @Override
    public void onGetTransportComplete(boolean success, int state) {

    }

    @Override
    public void onPlayComplete(boolean success) {


    }

    @Override
    public void onPauseComplete(boolean success) {

    }

    @Override
    public void onRePlayComplete(boolean success) {

    }

    @Override
    public void onStopComplete(boolean success) {

    }

    @Override
    public void onSeekComplete(boolean success) {

    }
}
