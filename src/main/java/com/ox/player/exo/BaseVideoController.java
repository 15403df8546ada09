package com.ox.player.exo;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.ox.player.exo.player.PlayerUtils;
import com.ox.player.exo.player.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the control components over the video: hands them the ControlWrapper, passes the
 * player's states on, shows and hides them on a tap and feeds them the progress while playing.
 */
public abstract class BaseVideoController extends FrameLayout {

    /**
     * Controls hide 4 s after the last show; the progress is refreshed every 1 s.
     */
    private static final int FADE_OUT_DELAY = 4000;
    private static final int PROGRESS_INTERVAL = 1000;

    protected ControlWrapper mControlWrapper;

    private final List<IControlComponent> mControlComponents = new ArrayList<>();
    private boolean mShowing;
    private boolean mLocked;
    private boolean mIsStartProgress;

    private final Runnable mFadeOut = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    private final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            // Only a playing player moves on; paused, the components keep the last position.
            if (mControlWrapper != null && mControlWrapper.isPlaying()) {
                int duration = (int) mControlWrapper.getDuration();
                int position = (int) mControlWrapper.getCurrentPosition();
                // Iterates over a copy, so a component may add or remove components from its
                // callback.
                for (IControlComponent component : new ArrayList<>(mControlComponents)) {
                    component.setProgress(duration, position);
                }
            }
            // Reposts itself even while paused; only stopProgress ends the chain.
            postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Called from the constructor, before subclass fields are set, so it must not depend on
        // them.
        if (getLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        }
        // A tap on the video shows the controls, the next one hides them.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShowing) {
                    hide();
                } else {
                    show();
                }
            }
        });
        // Runs before the subclass's own field initializers, which can overwrite what it assigns.
        initView();
    }

    /**
     * The layout inflated into the controller, 0 for none.
     */
    protected abstract int getLayoutId();

    /**
     * Finds the views of the layout; runs at the end of the constructor.
     */
    protected abstract void initView();

    /**
     * Called by VideoView.setVideoController: every component gets the new wrapper.
     */
    public void setMediaPlayer(VideoView player) {
        // A new wrapper each time. Components added earlier get it here, and later ones in
        // addControlComponent.
        mControlWrapper = new ControlWrapper(player, this);
        for (IControlComponent component : mControlComponents) {
            component.attach(mControlWrapper);
        }
    }

    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent component : components) {
            // A component already in the list is not added twice, but it is still attached again.
            if (!mControlComponents.contains(component)) {
                mControlComponents.add(component);
            }
            View view = component.getView();
            // Only a parentless view is added; one that already has a parent stays where it is.
            if (view != null && view.getParent() == null) {
                addView(view);
            }
            if (mControlWrapper != null) {
                component.attach(mControlWrapper);
                // A component added in full screen learns it at once.
                if (mControlWrapper.isFullScreen()) {
                    component.onPlayerStateChanged(VideoView.PLAYER_FULL_SCREEN);
                }
            }
        }
    }

    public void removeAllControlComponent() {
        for (IControlComponent component : mControlComponents) {
            removeView(component.getView());
        }
        mControlComponents.clear();
    }

    public void setPlayState(int playState) {
        // Nothing plays any more: the progress updates end.
        if (playState == VideoView.STATE_IDLE || playState == VideoView.STATE_ERROR
                || playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            stopProgress();
        }
        for (IControlComponent component : new ArrayList<>(mControlComponents)) {
            component.onPlayStateChanged(playState);
        }
        onPlayStateChanged(playState);
    }

    public void setPlayerState(int playerState) {
        for (IControlComponent component : new ArrayList<>(mControlComponents)) {
            component.onPlayerStateChanged(playerState);
        }
        onPlayerStateChanged(playerState);
    }

    protected void onPlayStateChanged(int playState) {
        // A released player starts the next item with the controls hidden.
        if (playState == VideoView.STATE_IDLE) {
            hide();
        }
    }

    protected void onPlayerStateChanged(int playerState) {
        // The lock belongs to full screen: the small player is never left locked.
        if (mLocked && playerState == VideoView.PLAYER_NORMAL) {
            setLocked(false);
        }
    }

    public void show() {
        // Showing while already shown still restarts the fade timer.
        if (!mShowing) {
            handleVisibilityChanged(true);
        }
        startFadeOut();
    }

    public void hide() {
        // The pending fade is cancelled first, so it cannot run after the hide.
        stopFadeOut();
        if (mShowing) {
            handleVisibilityChanged(false);
        }
    }

    public boolean isShowing() {
        return mShowing;
    }

    /**
     * While locked the components stay as they are; only the subclass hook hears the tap. No
     * animation: the controls show and hide at once.
     */
    private void handleVisibilityChanged(boolean isVisible) {
        // Updated even while locked, so the next tap still alternates between show and hide.
        mShowing = isVisible;
        if (!mLocked) {
            for (IControlComponent component : new ArrayList<>(mControlComponents)) {
                component.onVisibilityChanged(isVisible, null);
            }
        }
        onVisibilityChanged(isVisible, null);
    }

    /**
     * Also called while locked, when the components are left as they are.
     */
    protected abstract void onVisibilityChanged(boolean isVisible, Animation anim);

    public void startFadeOut() {
        // Removed before posting, so only one fade is ever pending.
        stopFadeOut();
        postDelayed(mFadeOut, FADE_OUT_DELAY);
    }

    public void stopFadeOut() {
        removeCallbacks(mFadeOut);
    }

    public void startProgress() {
        // The flag keeps a second call from starting another chain of ticks.
        if (mIsStartProgress) {
            return;
        }
        mIsStartProgress = true;
        // Posted rather than run, so the first tick comes on a later pass of the main loop.
        post(mShowProgress);
    }

    public void stopProgress() {
        mIsStartProgress = false;
        removeCallbacks(mShowProgress);
    }

    public void setLocked(boolean locked) {
        mLocked = locked;
        for (IControlComponent component : new ArrayList<>(mControlComponents)) {
            component.onLockStateChanged(locked);
        }
        onLockStateChanged(locked);
    }

    public boolean isLocked() {
        return mLocked;
    }

    public void toggleLockState() {
        setLocked(!mLocked);
    }

    protected abstract void onLockStateChanged(boolean isLocked);

    public boolean hasCutout() {
        return getDisplayCutout() != null;
    }

    /**
     * The deepest of the cutout's safe insets, 0 when there is none.
     */
    public int getCutoutHeight() {
        DisplayCutout cutout = getDisplayCutout();
        if (cutout == null) {
            return 0;
        }
        // Takes the side the cutout is on in any orientation: top 80, left 0, right 0 gives 80.
        return Math.max(cutout.getSafeInsetTop(), Math.max(cutout.getSafeInsetLeft(), cutout.getSafeInsetRight()));
    }

    private DisplayCutout getDisplayCutout() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // DisplayCutout exists only from API 28 (P).
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        // getRootWindowInsets is null while the decor view is not attached.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }
}
