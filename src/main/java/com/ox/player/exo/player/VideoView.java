package com.ox.player.exo.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ox.player.exo.BaseVideoController;

import java.util.ArrayList;
import java.util.List;

/**
 * The player view: drives an android.media.MediaPlayer, draws it on a TextureView and tells the
 * controller and the state listeners each play state and player state. The render view and the
 * controller sit in one container, which full screen moves into the activity's decor view.
 */
public class VideoView extends FrameLayout {

    /**
     * STATE_ values reach onPlayStateChanged and PLAYER_ values reach onPlayerStateChanged; the
     * two ranges do not overlap.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;
    public static final int STATE_START_ABORT = 8;

    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    /**
     * onMeasure only tests for CENTER_CROP, so any value other than these two fits like the
     * default.
     */
    public static final int SCREEN_SCALE_DEFAULT = 0;
    public static final int SCREEN_SCALE_CENTER_CROP = 5;

    /**
     * Read by every new MediaPlayer in startPrepare, so it carries over to the next item.
     */
    protected boolean mIsLooping;
    protected int mCurrentScreenScaleType = SCREEN_SCALE_DEFAULT;

    private MediaPlayer mMediaPlayer;
    private RenderView mRenderView;
    private BaseVideoController mVideoController;
    /**
     * Holds the render view at index 0 with the controller above it. It moves as one piece between
     * this view and the decor view.
     */
    private final FrameLayout mPlayerContainer;
    private final PlayerListener mPlayerListener = new PlayerListener();
    private final List<OnStateChangeListener> mOnStateChangeListeners = new ArrayList<>();

    private String mUrl;
    private int mCurrentPlayState = STATE_IDLE;
    private boolean mIsFullScreen;
    private boolean mIsMute;
    private float mSpeed = 1f;
    private int mVideoWidth;
    private int mVideoHeight;
    /**
     * The decor's flags from before full screen, put back by stopFullScreen.
     */
    private int mSystemUiVisibility;

    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    /**
     * Listener with nothing to do by default; callers override what they need.
     */
    public static class SimpleOnStateChangeListener implements OnStateChangeListener {
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
        }
    }

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPlayerContainer = new FrameLayout(context);
        mPlayerContainer.setBackgroundColor(Color.BLACK);
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /**
     * Idle (or after an error): prepares the url and plays it once prepared. Prepared, paused or
     * completed: plays (a completed item from the start).
     */
    public void start() {
        // After an error, the item is prepared again from scratch. While preparing, neither branch
        // runs, so repeated calls do nothing.
        if (mMediaPlayer == null || mCurrentPlayState == STATE_ERROR) {
            startPrepare();
        } else if (isInPlaybackState() && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
            // Speed is set on every start, so a speed changed while paused takes effect here.
            applySpeed();
            setPlayState(STATE_PLAYING);
        }
    }

    private void startPrepare() {
        // Each prepare gets a fresh MediaPlayer and render view. Index 0 keeps the video under the
        // controller.
        releasePlayer();
        mRenderView = new RenderView(getContext());
        mPlayerContainer.addView(mRenderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mMediaPlayer = new MediaPlayer();
        // All listeners are in place before prepareAsync, so no callback is missed.
        mMediaPlayer.setOnPreparedListener(mPlayerListener);
        mMediaPlayer.setOnCompletionListener(mPlayerListener);
        mMediaPlayer.setOnErrorListener(mPlayerListener);
        mMediaPlayer.setOnInfoListener(mPlayerListener);
        mMediaPlayer.setOnVideoSizeChangedListener(mPlayerListener);
        // A looping player starts again by itself and never completes.
        mMediaPlayer.setLooping(mIsLooping);
        setVolume();
        try {
            mMediaPlayer.setDataSource(getContext(), Uri.parse(mUrl));
            // Set before prepareAsync so the controller and listeners see PREPARING ahead of
            // onPrepared.
            setPlayState(STATE_PREPARING);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            // An url the player can't open (or none) is an error, not a crash.
            setPlayState(STATE_ERROR);
        }
    }

    public void pause() {
        if (isPlaying()) {
            mMediaPlayer.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    /**
     * Stops and frees the media player; a later setUrl and start() play again.
     */
    public void release() {
        releasePlayer();
        // IDLE is reported even when nothing was loaded.
        setPlayState(STATE_IDLE);
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mRenderView != null) {
            mPlayerContainer.removeView(mRenderView);
            mRenderView.release();
            mRenderView = null;
        }
        // With no size, the next render view fills its space until the new video reports its size.
        mVideoWidth = 0;
        mVideoHeight = 0;
    }

    public void setLooping(boolean looping) {
        mIsLooping = looping;
        if (mMediaPlayer != null && mCurrentPlayState != STATE_ERROR) {
            mMediaPlayer.setLooping(looping);
        }
    }

    /**
     * Puts the controller over the video and hands it this player.
     */
    public void setVideoController(BaseVideoController controller) {
        // The old controller leaves; the new one goes on top of the render view. A null controller
        // just removes the old one.
        mPlayerContainer.removeView(mVideoController);
        mVideoController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            mPlayerContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        // A listener added twice hears each change twice.
        mOnStateChangeListeners.add(listener);
    }

    private void setPlayState(int playState) {
        mCurrentPlayState = playState;
        // The screen stays on only while playing or buffering; paused, completed, idle and error
        // let it sleep.
        mPlayerContainer.setKeepScreenOn(playState == STATE_PLAYING || playState == STATE_BUFFERING
                || playState == STATE_BUFFERED);
        // The controller hears each state first, then the listeners in the order they were added.
        if (mVideoController != null) {
            mVideoController.setPlayState(playState);
        }
        // A copy: a listener may release or start the player while this runs.
        for (OnStateChangeListener listener : new ArrayList<>(mOnStateChangeListeners)) {
            listener.onPlayStateChanged(playState);
        }
    }

    private void setPlayerState(int playerState) {
        if (mVideoController != null) {
            mVideoController.setPlayerState(playerState);
        }
        for (OnStateChangeListener listener : new ArrayList<>(mOnStateChangeListeners)) {
            listener.onPlayerStateChanged(playerState);
        }
    }

    /**
     * Prepared, playing, paused, completed, buffering and buffered; the MediaPlayer is only
     * queried in these.
     */
    private boolean isInPlaybackState() {
        return mMediaPlayer != null && mCurrentPlayState != STATE_ERROR && mCurrentPlayState != STATE_IDLE
                && mCurrentPlayState != STATE_PREPARING && mCurrentPlayState != STATE_START_ABORT;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    public long getDuration() {
        return isInPlaybackState() ? mMediaPlayer.getDuration() : 0;
    }

    public long getCurrentPosition() {
        return isInPlaybackState() ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public void seekTo(long pos) {
        if (isInPlaybackState()) {
            // Narrowed to int milliseconds; targets past 2,147,483,647 ms (about 24.8 days) do not
            // fit.
            mMediaPlayer.seekTo((int) pos);
        }
    }

    public void setMute(boolean isMute) {
        mIsMute = isMute;
        setVolume();
    }

    public boolean isMute() {
        return mIsMute;
    }

    private void setVolume() {
        if (mMediaPlayer != null && mCurrentPlayState != STATE_ERROR) {
            // Either full volume or silent, with no level in between.
            float volume = mIsMute ? 0f : 1f;
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    /**
     * Kept for the next items too; a paused player takes it when it plays again.
     */
    public void setSpeed(float speed) {
        mSpeed = speed;
        if (isPlaying()) {
            applySpeed();
        }
    }

    public float getSpeed() {
        return mSpeed;
    }

    private void applySpeed() {
        // PlaybackParams exists from API 23; below that, the speed is kept but never applied.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        try {
            mMediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(mSpeed));
        } catch (IllegalArgumentException e) {
            // A speed the device can't play: it keeps the one it has.
            mSpeed = mMediaPlayer.getPlaybackParams().getSpeed();
        }
    }

    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    /**
     * Moves the player container (video and controller) into the activity's decor view, over
     * everything, with the system bars hidden.
     */
    public void startFullScreen() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // Without an Activity this does nothing. The flag check stops a second call from saving
        // the full-screen UI flags as the ones to restore.
        if (activity == null || mIsFullScreen) {
            return;
        }
        mIsFullScreen = true;
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // Saved before the change so stopFullScreen can restore it.
        mSystemUiVisibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // A view can have only one parent, so it leaves this view before joining the decor.
        removeView(mPlayerContainer);
        decorView.addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setPlayerState(PLAYER_FULL_SCREEN);
    }

    /**
     * Puts the player container back into this view and the system bars as they were.
     */
    public void stopFullScreen() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity == null || !mIsFullScreen) {
            return;
        }
        mIsFullScreen = false;
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(mSystemUiVisibility);
        decorView.removeView(mPlayerContainer);
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setPlayerState(PLAYER_NORMAL);
    }

    /**
     * SCREEN_SCALE_DEFAULT fits the whole video in, SCREEN_SCALE_CENTER_CROP fills the view and
     * cuts what sticks out.
     */
    public void setScreenScaleType(int screenScaleType) {
        mCurrentScreenScaleType = screenScaleType;
        if (mRenderView != null) {
            // Only the render view has to measure again for the new scale type.
            mRenderView.requestLayout();
        }
    }

    /**
     * The frame on screen, at the render view's size; null before anything plays.
     */
    public Bitmap doScreenShot() {
        if (mRenderView == null) {
            return null;
        }
        // getBitmap() is null while there is no surface texture.
        Bitmap bitmap = mRenderView.getBitmap();
        // Without a surface texture yet (no hardware drawing) the view is drawn instead.
        if (bitmap == null && mRenderView.getWidth() > 0 && mRenderView.getHeight() > 0) {
            bitmap = Bitmap.createBitmap(mRenderView.getWidth(), mRenderView.getHeight(), Bitmap.Config.ARGB_8888);
            mRenderView.draw(new Canvas(bitmap));
        }
        return bitmap;
    }

    private class PlayerListener implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
            MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener {

        @Override
        public void onPrepared(MediaPlayer mp) {
            // The size goes first so the render view is laid out before PREPARED is announced.
            onVideoSizeChanged(mp, mp.getVideoWidth(), mp.getVideoHeight());
            setPlayState(STATE_PREPARED);
            // Preparing always comes from start(), so a prepared item plays.
            if (mCurrentPlayState == STATE_PREPARED) {
                // A listener that released the player or changed the state during setPlayState
                // skips this start.
                start();
            }
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            setPlayState(STATE_PLAYBACK_COMPLETED);
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            setPlayState(STATE_ERROR);
            // Returning true marks the error as handled, so MediaPlayer does not call onCompletion
            // after it.
            return true;
        }

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                setPlayState(STATE_BUFFERING);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                setPlayState(STATE_BUFFERED);
            }
            // Info codes other than the two buffering ones are ignored.
            return true;
        }

        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            mVideoWidth = width;
            mVideoHeight = height;
            if (mRenderView != null) {
                mRenderView.requestLayout();
            }
        }
    }

    /**
     * The TextureView the video is drawn on, measured from the video size and the scale type.
     * Its surface texture is kept while full screen moves it between windows.
     */
    private class RenderView extends TextureView implements TextureView.SurfaceTextureListener {

        private SurfaceTexture mSurfaceTexture;
        private Surface mSurface;

        RenderView(Context context) {
            super(context);
            setSurfaceTextureListener(this);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (mVideoWidth > 0 && mVideoHeight > 0 && width > 0 && height > 0) {
                // The cross products are taken in long to avoid int overflow. For a 1920x1080
                // video in 1000x1000, fit gives 1000x562 and centre crop gives 1777x1000.
                boolean videoWider = (long) mVideoWidth * height > (long) width * mVideoHeight;
                // Fit shrinks the side the video does not fill; centre crop grows the other one.
                if (videoWider == (mCurrentScreenScaleType == SCREEN_SCALE_CENTER_CROP)) {
                    width = (int) ((long) height * mVideoWidth / mVideoHeight);
                } else {
                    height = (int) ((long) width * mVideoHeight / mVideoWidth);
                }
            }
            setMeasuredDimension(width, height);
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            // On a later attach, such as the move into or out of full screen, the kept texture is
            // put back, so the player's surface stays valid and the new texture is dropped.
            if (mSurfaceTexture != null) {
                setSurfaceTexture(mSurfaceTexture);
                return;
            }
            mSurfaceTexture = surfaceTexture;
            mSurface = new Surface(surfaceTexture);
            // The texture arrives once the view is drawn, after startPrepare has made the player.
            if (mMediaPlayer != null) {
                mMediaPlayer.setSurface(mSurface);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            // The buffer follows the video, the view's size only the scale type.
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            // Kept for the next window; release() frees it.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            // Each new frame is drawn by the TextureView itself.
        }

        void release() {
            // The Surface is freed before the texture it wraps.
            if (mSurface != null) {
                mSurface.release();
            }
            if (mSurfaceTexture != null) {
                mSurfaceTexture.release();
            }
        }
    }
}
