package com.ox.player.exo;

import android.view.View;
import android.view.animation.Animation;

/**
 * A part of the controls: the controller adds its view and tells it the player's states.
 */
public interface IControlComponent {

    /**
     * The wrapper given here is how the component reaches both the player and its controller.
     */
    void attach(ControlWrapper controlWrapper);

    View getView();

    void onVisibilityChanged(boolean isVisible, Animation anim);

    void onPlayStateChanged(int playState);

    void onPlayerStateChanged(int playerState);

    void setProgress(int duration, int position);

    void onLockStateChanged(boolean isLocked);
}
