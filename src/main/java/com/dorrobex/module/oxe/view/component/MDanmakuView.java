package com.dorrobex.module.oxe.view.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ox.player.exo.ControlWrapper;
import com.ox.player.exo.IControlComponent;
import com.ox.player.exo.player.VideoView;

/**
 * Danmaku layer: each comment is a TextView that crosses the video from the right edge to the left
 * one, in the next of the rows that fit the view. It takes no taps. Moved by a posted frame step
 * rather than an animator.
 */
public class MDanmakuView extends FrameLayout implements IControlComponent {

    /**
     * Time a comment takes to cross the whole width.
     */
    private static final int CROSS_TIME = 8000;
    /**
     * Also the height of each comment's box.
     */
    private static final int ROW_HEIGHT_DP = 28;

    /**
     * About 60 frames a second.
     */
    private static final int FRAME_TIME = 16;

    private int mRow;

    /**
     * Moves every comment to its place for the time since it set off, all at the same speed (the
     * view's width per CROSS_TIME), and drops the ones that have left on the left.
     */
    private final Runnable mMove = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            // Width 1080 gives 0.135 px per ms, so 4000 ms after setting off a comment is at x
            // 540.
            float speed = (float) getWidth() / CROSS_TIME;
            // Walks backwards, so removeViewAt does not shift the children still to visit.
            for (int i = getChildCount() - 1; i >= 0; i--) {
                View item = getChildAt(i);
                // Every child carries its start time as a Long tag; addDanmaku is the only place
                // children are added.
                float x = getWidth() - (now - (Long) item.getTag()) * speed;
                // Dropped once wholly past the left edge, at x below minus its own width.
                if (x < -item.getWidth()) {
                    removeViewAt(i);
                } else {
                    item.setTranslationX(x);
                }
            }
            // Stops when no comment is left; the next addDanmaku starts it again.
            if (getChildCount() > 0) {
                postDelayed(this, FRAME_TIME);
            }
        }
    };

    public MDanmakuView(Context context) {
        this(context, null);
    }

    public MDanmakuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MDanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * Hides the layer and drops the comments on their way.
     */
    public void hide() {
        setVisibility(GONE);
        // Drops the pending frame, so nothing moves while hidden.
        removeCallbacks(mMove);
        removeAllViews();
    }

    /**
     * Sends a comment across while danmaku is on; isPlace marks the user's own one with a frame.
     */
    public void addDanmaku(String text, boolean isPlace) {
        // While hidden, comments are dropped, not queued.
        if (getVisibility() != VISIBLE || text == null) {
            return;
        }
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setSingleLine(true);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item.setTextColor(Color.WHITE);
        item.setShadowLayer(2, 1, 1, Color.BLACK);
        int pad = dp(3);
        item.setPadding(pad * 2, 0, pad * 2, 0);
        if (isPlace) {
            GradientDrawable frame = new GradientDrawable();
            frame.setCornerRadius(dp(12));
            frame.setStroke(dp(1), Color.YELLOW);
            item.setBackground(frame);
            item.setTextColor(Color.YELLOW);
        }
        int rowHeight = dp(ROW_HEIGHT_DP);
        // Rows fill the top half of the video (at least one) in turn.
        int rows = Math.max(1, getHeight() / 2 / rowHeight);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, rowHeight, Gravity.TOP | Gravity.START);
        // mRow only counts on: a comment placed before the layer had its height (one row) does not
        // send the next one back to the first row.
        lp.topMargin = mRow++ % rows * rowHeight + pad;
        item.setGravity(Gravity.CENTER_VERTICAL);
        // Starts just past the right edge, off screen until mMove places it.
        item.setTranslationX(getWidth());
        // The time it set off; mMove places it from that.
        item.setTag(SystemClock.uptimeMillis());
        addView(item, lp);
        // Only one chain of frames runs, never one per comment.
        removeCallbacks(mMove);
        post(mMove);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        // The layer never drives the player.
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Comments keep flying whether the controls show or not.
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Completed, or released: the comments of this item are cleared.
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED || playState == VideoView.STATE_IDLE) {
            // mMove finds no children at its next frame and stops.
            removeAllViews();
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // The new size takes effect for the next comments.
    }

    @Override
    public void setProgress(int duration, int position) {
        // Comments come from addDanmaku, not from the playing position.
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // The lock does not touch the comments.
    }
}
