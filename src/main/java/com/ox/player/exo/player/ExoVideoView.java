package com.ox.player.exo.player;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The player view the module's views extend and the ad layout inflates.
 */
public class ExoVideoView extends VideoView {

    /**
     * All three constructors only pass through; VideoView's constructor builds the black player
     * container.
     */
    public ExoVideoView(Context context) {
        super(context);
    }

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExoVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
