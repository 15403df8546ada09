package com.dorrobex.module.oxe.view.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorrobex.module.oxe.bean.VideoInfoModel;
import com.dorrobex.module.oxe.widget.SmartImageView;
import com.dorrobex.sdk.tinyplayer.R;
import com.ox.player.exo.player.VideoView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.UZUtility;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The player's main controls: the VodControlView bar plus a row above it (style buttons, the
 * send-danmaku button, episode and speed popups), a back button for the small player and the VIP
 * overlay. Clicks that the page must hear go to the OnActionListener.
 */
public class MainView extends VodControlView {

    /**
     * The names read 0.5X, 0.75X, 1.0X and so on, from the float's own text.
     */
    private static final float[] SPEEDS = {0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f};

    private View mBack;
    private View mActionRow;
    private LinearLayout mStyleContainer;
    private TextView mPan;
    private TextView mRateButton;
    private TextView mSpeedButton;
    private View mVipView;
    private PopupWindow mPopupWindow;
    /**
     * Empty until setData, so the episode list can open with no rows.
     */
    private List<VideoInfoModel> mBeans = new ArrayList<>();
    /**
     * The index the episode list marks; a choice in the list changes it too.
     */
    private int mCurrent;
    private boolean mShowBack;

    private OnRateSwitchListener mOnRateSwitchListener;
    private OnActionListener mOnActionListener;

    public interface OnRateSwitchListener {
        void onRateChange(VideoInfoModel data, int position);
    }

    public interface OnActionListener {
        void onClick(JSONObject object);
    }

    public MainView(Context context) {
        this(context, null);
    }

    public MainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The VIP overlay lies under the bar, so back, play and full screen stay usable over it.
        mVipView = LayoutInflater.from(getContext()).inflate(R.layout.layout_vip_view, this, false);
        mVipView.setVisibility(GONE);
        addView(mVipView, 0);
        mVipView.findViewById(R.id.vip_login).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendAction(7, "VIP按钮点击");
            }
        });
        // Inflated after the VIP view is added at index 0, so the bar is drawn above it.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_fixd_main_view, this, true);
        mBack = findViewById(R.id.tv_back);
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendAction(0, "返回按钮点击");
            }
        });
        mActionRow = findViewById(R.id.bottom_normal);
        mStyleContainer = findViewById(R.id.full_style);
        mPan = findViewById(R.id.tv_pan);
        mPan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendAction(6, "发送弹幕按钮点击");
            }
        });
        mRateButton = findViewById(R.id.tv_definition);
        mRateButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showRateMenu();
            }
        });
        mSpeedButton = findViewById(R.id.tv_beishu);
        mSpeedButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSpeedMenu();
            }
        });
    }

    /**
     * current is the index of the item about to play; the episode list marks it.
     */
    public void setData(List<VideoInfoModel> beans, int current) {
        mBeans = beans;
        mCurrent = current;
        // An open list would show the old items, so it is closed.
        dismissMenu();
    }

    /**
     * Each entry of the call's "styles" becomes a button; its click sends the entry plus "code" 8.
     * Icons: http urls load in the background, widget:// and local paths are read as files.
     */
    public void setStyles(JSONArray styles, UZModuleContext context) {
        // Each call replaces the earlier buttons; null styles leaves none.
        mStyleContainer.removeAllViews();
        if (styles == null) {
            return;
        }
        for (int i = 0; i < styles.length(); i++) {
            final JSONObject style = styles.optJSONObject(i);
            // Entries that are not objects are skipped.
            if (style == null) {
                continue;
            }
            View button = LayoutInflater.from(getContext()).inflate(R.layout.img_text_bt, mStyleContainer, false);
            SmartImageView icon = button.findViewById(R.id.iv_icon);
            TextView text = button.findViewById(R.id.tv_textview);
            String title = style.optString("title", "");
            text.setText(title);
            // An empty title hides the text; an empty icon hides the image.
            text.setVisibility(title.length() > 0 ? VISIBLE : GONE);
            String path = style.optString("icon", "");
            if (path.length() == 0) {
                icon.setVisibility(GONE);
            } else if (path.startsWith("http")) {
                icon.setImageUrl(path);
            } else {
                icon.setBackBitmap(UZUtility.getLocalImage(context.makeRealPath(path)));
            }
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // A copy, so the vid and uid the player adds do not stay in the entry.
                        JSONObject object = new JSONObject(style.toString());
                        object.put("code", 8);
                        if (mOnActionListener != null) {
                            mOnActionListener.onClick(object);
                        }
                    } catch (JSONException e) {
                        // The copy of a parsed entry always parses
                    }
                }
            });
            mStyleContainer.addView(button);
        }
    }

    public void showSelect(boolean show) {
        mRateButton.setVisibility(show ? VISIBLE : GONE);
    }

    public void showSpeed(boolean show) {
        mSpeedButton.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * The back button shows with the controls in the small player only; full screen has the
     * title bar's back.
     */
    public void showBack(boolean show) {
        mShowBack = show;
        // Showing waits for the next onVisibilityChanged; hiding happens at once.
        if (!show) {
            mBack.setVisibility(GONE);
        }
    }

    public void showPan() {
        mPan.setVisibility(VISIBLE);
    }

    public void hidePan() {
        mPan.setVisibility(GONE);
    }

    public void showVipView() {
        mVipView.setVisibility(VISIBLE);
    }

    public void hideVipView() {
        mVipView.setVisibility(GONE);
    }

    public void setOnRateSwitchListener(OnRateSwitchListener listener) {
        mOnRateSwitchListener = listener;
    }

    public void setOnActionListener(OnActionListener listener) {
        mOnActionListener = listener;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        super.onVisibilityChanged(isVisible, anim);
        mActionRow.setVisibility(isVisible ? VISIBLE : GONE);
        // Hidden in full screen even when enabled, since the title bar has its own back.
        mBack.setVisibility(isVisible && mShowBack && !mControlWrapper.isFullScreen() ? VISIBLE : GONE);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        // The popup belongs to the old window place; the back button only to the small player.
        dismissMenu();
        // Back hides at once in full screen; in the small player it returns at the next visibility
        // change.
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            mBack.setVisibility(GONE);
        }
    }

    /**
     * code tells the page which button was hit: 0 back, 6 send danmaku, 7 VIP login. The style
     * buttons send 8 from setStyles.
     */
    private void sendAction(int code, String text) {
        try {
            JSONObject object = new JSONObject();
            object.put("text", text);
            object.put("code", code);
            if (mOnActionListener != null) {
                mOnActionListener.onClick(object);
            }
        } catch (JSONException e) {
            // Fixed keys and values never fail
        }
    }

    /**
     * Episode list: the items' titles (the number for an item without one); choosing one passes
     * the item and its index to the OnRateSwitchListener.
     */
    private void showRateMenu() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < mBeans.size(); i++) {
            String title = mBeans.get(i).getTitle();
            // A third item with no title shows "3".
            titles.add(title == null || title.length() == 0 ? String.valueOf(i + 1) : title);
        }
        View content = LayoutInflater.from(getContext()).inflate(R.layout.layout_rate_pop, this, false);
        GridView gridView = content.findViewById(R.id.gridView);
        gridView.setAdapter(new MenuAdapter(R.layout.layout_rate_item, R.id.textView, titles, mCurrent));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismissMenu();
                // The choice is the item the list marks from now on.
                mCurrent = position;
                if (mOnRateSwitchListener != null) {
                    // setData closes the list, so position always indexes the list the titles came
                    // from.
                    mOnRateSwitchListener.onRateChange(mBeans.get(position), position);
                }
            }
        });
        showMenu(content);
    }

    /**
     * Speed list: choosing one sets the player's speed.
     */
    private void showSpeedMenu() {
        List<String> names = new ArrayList<>();
        // Stays -1 when the speed is none of SPEEDS; no row is then marked.
        int current = -1;
        for (int i = 0; i < SPEEDS.length; i++) {
            names.add(SPEEDS[i] + "X");
            // An exact float compare; it matches whenever the speed was set from this same array.
            if (SPEEDS[i] == mControlWrapper.getSpeed()) {
                current = i;
            }
        }
        View content = LayoutInflater.from(getContext()).inflate(R.layout.layout_bs_pop, this, false);
        GridView gridView = content.findViewById(R.id.bs_gridView);
        gridView.setAdapter(new MenuAdapter(R.layout.layout_bs_item, R.id.bs_textView, names, current));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismissMenu();
                mControlWrapper.setSpeed(SPEEDS[position]);
            }
        });
        showMenu(content);
    }

    /**
     * Shows the list over the right half of the player and hides the controls meanwhile; a tap
     * outside closes it.
     */
    private void showMenu(View content) {
        dismissMenu();
        mControlWrapper.hide();
        // Focusable, so it takes the touches. Half the player's width and all of its height.
        mPopupWindow = new PopupWindow(content, getWidth() / 2, getHeight(), true);
        // With a background, a tap outside also closes it on older platform versions.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        int[] location = new int[2];
        getLocationInWindow(location);
        // A player at (0, 200) and 1080 wide gets its list at x 540, y 200, 540 px wide.
        mPopupWindow.showAtLocation(this, Gravity.NO_GRAVITY, location[0] + getWidth() / 2, location[1]);
    }

    private void dismissMenu() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }

    /**
     * Rows of a popup list; the current one is drawn in the theme colour.
     */
    private class MenuAdapter extends ArrayAdapter<String> {

        private int mTextId;
        private int mSelected;

        MenuAdapter(int layout, int textId, List<String> names, int selected) {
            super(MainView.this.getContext(), layout, textId, names);
            mTextId = textId;
            mSelected = selected;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows may be recycled, so each row's colour is set every time, both ways.
            View view = super.getView(position, convertView, parent);
            TextView text = view.findViewById(mTextId);
            // With mSelected -1, every row is white.
            text.setTextColor(ContextCompat.getColor(getContext(), position == mSelected ? R.color.orange : R.color.white));
            return view;
        }
    }
}
