package com.dorrobex.module.oxe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Single-line TextView (ellipsize marquee in the layout) that scrolls only while setNeedFocus(true).
 */
public class MarqueeTextView extends TextView {

    private boolean mNeedFocus;

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The marquee runs while the view counts as focused; selecting starts or stops it at once.
     */
    public void setNeedFocus(boolean needFocus) {
        mNeedFocus = needFocus;
        setSelected(needFocus);
    }

    /**
     * Reports focus from the flag rather than real input focus, so the marquee scrolls without
     * this view taking focus from others.
     */
    @Override
    public boolean isFocused() {
        return mNeedFocus;
    }
}
