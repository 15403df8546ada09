/*
 * Forwards every call to one of two objects: playback, volume, full screen, scaling, speed and
 * screenshots go to the VideoView, while visibility, progress updates, fade-out, lock and cutout
 * queries go to the controller. Both references are set once in the constructor and are never
 * checked for null, so both must be non-null before any method runs. Only togglePlay and
 * toggleFullScreen decide anything: each reads the current state and then calls the matching
 * forward.
 */
package com.ox.player.exo;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;

import com.ox.player.exo.player.VideoView;

/**
 * One handle on the player and its controller, handed to every control component.
 */
public class ControlWrapper {

    /**
     * Set only by the constructor; every player method dereferences it directly.
     */
    private VideoView mPlayer;
    private BaseVideoController mController;

    public ControlWrapper(VideoView player, BaseVideoController controller) {
        mPlayer = player;
        mController = controller;
    }

    /*============ player ============*/

    public void start() {
        mPlayer.start();
    }

    public void pause() {
        mPlayer.pause();
    }

    public void togglePlay() {
        // When not playing, start() prepares the url if the player is idle or in error, and
        // resumes if paused, prepared or completed; while still preparing it does nothing.
        if (isPlaying()) {
            pause();
        } else {
            start();
        }
    }

    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    public long getDuration() {
        return mPlayer.getDuration();
    }

    public long getCurrentPosition() {
        return mPlayer.getCurrentPosition();
    }

    /**
     * The player ignores the seek until it is prepared and casts the position to int milliseconds.
     */
    public void seekTo(long pos) {
        mPlayer.seekTo(pos);
    }

    public void setMute(boolean isMute) {
        mPlayer.setMute(isMute);
    }

    public boolean isMute() {
        return mPlayer.isMute();
    }

    public boolean isFullScreen() {
        return mPlayer.isFullScreen();
    }

    /**
     * Full screen turns the activity landscape, leaving it turns it portrait; a null activity
     * only moves the player.
     */
    public void toggleFullScreen(Activity activity) {
        // The flag read here is set only by the VideoView's own full-screen methods, which return
        // early when no activity is found or the state already matches.
        if (isFullScreen()) {
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            stopFullScreen();
        } else {
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            startFullScreen();
        }
    }

    public void startFullScreen() {
        mPlayer.startFullScreen();
    }

    public void stopFullScreen() {
        mPlayer.stopFullScreen();
    }

    public void setScreenScaleType(int screenScaleType) {
        mPlayer.setScreenScaleType(screenScaleType);
    }

    public void setSpeed(float speed) {
        // Stored even while paused, so the next start applies it.
        mPlayer.setSpeed(speed);
    }

    public float getSpeed() {
        return mPlayer.getSpeed();
    }

    public Bitmap doScreenShot() {
        // Null until a render view exists, that is, before the first start.
        return mPlayer.doScreenShot();
    }

    /*============ controller ============*/

    public void show() {
        mController.show();
    }

    public void hide() {
        mController.hide();
    }

    public boolean isShowing() {
        return mController.isShowing();
    }

    public void startProgress() {
        mController.startProgress();
    }

    public void stopProgress() {
        mController.stopProgress();
    }

    public void startFadeOut() {
        mController.startFadeOut();
    }

    public void stopFadeOut() {
        mController.stopFadeOut();
    }

    public boolean isLocked() {
        return mController.isLocked();
    }

    public void toggleLockState() {
        mController.toggleLockState();
    }

    public boolean hasCutout() {
        return mController.hasCutout();
    }

    public int getCutoutHeight() {
        return mController.getCutoutHeight();
    }
}
