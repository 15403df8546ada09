/*
 * Title bar for a video player, built as a control component: a back button, a scrolling title,
 * and buttons that open a device menu, open a "more" menu with scale and loop toggles, and toggle
 * danmaku. The ControlWrapper given to attach supplies fullscreen, showing and cutout state, and
 * the click handlers call it, so attach must run before any click or visibility callback. The dlna
 * button registers this view for device changes, starts a search and fills a grid from the device
 * list; each change re-reads the list, and picking a device pauses playback and passes the device
 * to DlnaListener. Button visibility comes from JSON configs read in updateButtons.
 */
package com.dorrobex.module.oxe.view.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorrobex.module.dlna.control.AllShareProxy;
import com.dorrobex.module.dlna.control.base.IDMRDeviceChangeListener;
import com.dorrobex.module.dlna.control.model.DMRDeviceBrocastFactory;
import com.dorrobex.module.oxe.widget.MarqueeTextView;
import com.dorrobex.module.upnp.upnp.Device;
import com.dorrobex.sdk.tinyplayer.R;
import com.ox.player.exo.ControlWrapper;
import com.ox.player.exo.IControlComponent;
import com.ox.player.exo.player.PlayerUtils;
import com.ox.player.exo.player.VideoView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The bar starts GONE and becomes visible only through onVisibilityChanged, or on
 * PLAYER_FULL_SCREEN while the controller is showing.
 */
public class TitleView extends FrameLayout implements IControlComponent, IDMRDeviceChangeListener {

    /**
     * Holds the device grid. Its dismiss listener runs hideDlnaMenu, so every way of closing it
     * stops the search.
     */
    private PopupWindow mPopupWindow;
    private PopupWindow mMoreWindow;
    /**
     * Replaced as a whole on each change notification rather than edited in place. The adapter
     * reads this field directly.
     */
    private List<Device> mDevices;
    private GridViewAdapter mGridAdapter;
    private ControlWrapper mControlWrapper;
    private LinearLayout mPopLayout;
    private LinearLayout mMoreLayout;
    private LinearLayout mTitleContainer;
    private ImageView back;
    private ImageView screen;
    private ImageView loop;
    private MarqueeTextView mTitle;
    private ImageView dlna, more, danmaku;
    private GridView mGridView;
    private AllShareProxy mAllShareProxy;
    private DMRDeviceBrocastFactory rBrocastFactory;
    /**
     * Each config is expected to hold boolean keys "full" and "small". A null or empty object
     * leaves that button's visibility as it was.
     */
    private JSONObject showDlna;
    private JSONObject showMore;
    private JSONObject showDanmaku;

    /**
     * The change flag is ignored. The list is fetched again on every call, and the grid refreshes
     * only once an adapter exists.
     */
    @Override
    public void onDMRDeviceChange(boolean change) {
        mDevices = mAllShareProxy.getDeviceOperator().getDMRDeviceList();
        if (null != mGridAdapter)
            mGridAdapter.notifyDataSetChanged();
    }

    public class GridViewAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Relies on mDevices being non-null. It is set in showDlnaMenu before any adapter
            // exists.
            return mDevices.size();
        }

        @Override
        public Object getItem(int position) {
            return mDevices.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh Holder is allocated on every call, but it is replaced by the tagged one when
            // a recycled view comes in.
            Holder holder = new Holder();
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_rate_item, null);
                holder.textView = convertView.findViewById(R.id.textView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            final Device device = mDevices.get(position);
            holder.textView.setText(device.getFriendlyName());
            holder.textView.setTag(position);
            // The listener is set again on every bind, so it captures the device for this position
            // and not for a recycled one.
            convertView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Playback is paused and the controls hidden before the menu closes. The
                    // chosen device then goes to mListener; with no listener set, a pick only
                    // pauses and closes.
                    mControlWrapper.pause();
                    mControlWrapper.hide();
                    hideDlnaMenu();
                    if (mListener != null) {
                        mListener.onClick(device);
                    }
                }
            });
            convertView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dkplayer_translucent_color));
            return convertView;
        }

        class Holder {
            private TextView textView;
        }
    }

    public TitleView(@NonNull Context context) {
        this(context, null);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);

        // Both popups start at full-window size. From API 23 on they are resized to this view when
        // shown.
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The layout is inflated against this view for its layout params but is not attached,
        // because it becomes popup content.
        mPopLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_dlna_pop, this, false);
        mPopupWindow.setContentView(mPopLayout);
        // A touch outside dismisses the popup. With clipping disabled, it may extend past the
        // screen edges.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setClippingEnabled(false);
        // However the menu closes (an outside touch too), the device listener and search end.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hideDlnaMenu();
            }
        });
        mGridView = mPopLayout.findViewById(R.id.dlna_gridView);

        mMoreWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mMoreLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_more_pop, this, false);
        mMoreWindow.setContentView(mMoreLayout);
        mMoreWindow.setOutsideTouchable(true);
        mMoreWindow.setClippingEnabled(false);
        screen = mMoreLayout.findViewById(R.id.iv_screen);
        screen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected means the current scale type is not centre crop. A click applies the
                // opposite type and flips the state to match, the same mapping as setScreenType.
                if (screen.isSelected()) {
                    mControlWrapper.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
                } else {
                    mControlWrapper.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
                }
                screen.setSelected(!screen.isSelected());
            }
        });

        loop = mMoreLayout.findViewById(R.id.iv_loop);
        loop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the new state, which is the opposite of the current
                // selection, before the button flips. For example, an unselected button reports
                // true and then becomes selected.
                if (loopListener != null) {
                    loopListener.onClick(!loop.isSelected());
                }
                loop.setSelected(!loop.isSelected());
            }
        });

        // This layout is attached to this view, so the findViewById calls below search it. Views
        // inside the popups are looked up through their own layouts.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_title_view, this, true);
        mTitleContainer = findViewById(R.id.title_container);
        back = findViewById(R.id.back);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                // Acts only in fullscreen: it forces portrait and then leaves fullscreen. Outside
                // fullscreen a click does nothing, and updateButtons hides the button then.
                if (activity != null && mControlWrapper.isFullScreen()) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    mControlWrapper.stopFullScreen();
                }
            }
        });
        mTitle = findViewById(R.id.title);
        more = findViewById(R.id.iv_more);
        more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreMenu();
            }
        });
        danmaku = findViewById(R.id.iv_dunmaku);
        danmaku.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (danmakuListener != null) {
                    danmakuListener.onClick(!danmaku.isSelected());
                }
                danmaku.setSelected(!danmaku.isSelected());
            }
        });
        // Both the shared proxy and the broadcast factory are built from the application context
        // rather than from this view's context.
        mAllShareProxy = AllShareProxy.getInstance(getContext().getApplicationContext());
        rBrocastFactory = new DMRDeviceBrocastFactory(getContext().getApplicationContext());

        // A tap on the popup background closes the menu. Taps on grid items are handled by the
        // item views themselves.
        mPopLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDlnaMenu();
            }
        });
        mMoreLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideMoreMenu();
            }
        });
        dlna = findViewById(R.id.iv_dlna);
        dlna.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDlnaMenu();
            }
        });
    }

    /**
     * The configs only take effect on the next updateButtons, which runs when the bar is shown or
     * on PLAYER_FULL_SCREEN.
     */
    public void setButtonConfigs(JSONObject showDlna, JSONObject showMore, JSONObject showDanmaku) {
        this.showDlna = showDlna;
        this.showMore = showMore;
        this.showDanmaku = showDanmaku;
    }

    /**
     * When dismiss closes a showing popup, the dismiss listener runs this method again.
     * Unregistering and stopping the engine can therefore happen twice in a row.
     */
    private void hideDlnaMenu() {
        rBrocastFactory.unRegisterListener();
        mAllShareProxy.stopEngine();
        mPopupWindow.dismiss();
    }

    /**
     * Sets only the button state. loopListener is not called.
     */
    public void setLoopState(boolean open){
        if(open){
            loop.setSelected(true);
        }else{
            loop.setSelected(false);
        }
    }

    /**
     * Centre crop leaves the button unselected and any other type selects it, which matches the
     * click handler's mapping.
     */
    public void setScreenType(int type){
        if(type== VideoView.SCREEN_SCALE_CENTER_CROP){
            screen.setSelected(false);
        }else{
            screen.setSelected(true);
        }
    }

    private void hideMoreMenu() {
        mMoreWindow.dismiss();
    }




    /**
     * Optional receiver of the device picked in the grid.
     */
    private DlnaListener mListener;

    public void setListener(DlnaListener listener) {
        mListener = listener;
    }

    public interface DlnaListener {
        void onClick(Device mediaRender);
    }

    private DanmakuListener danmakuListener;

    /**
     * Clicks report the new on or off state to this listener before the button flips.
     */
    public void setDanmakuListener(DanmakuListener listener) {
        danmakuListener = listener;
    }

    public interface DanmakuListener {
        void onClick(boolean open);
    }

    private LoopListener loopListener;

    public void setLoopListener(LoopListener listener) {
        loopListener = listener;
    }

    public interface LoopListener {
        void onClick(boolean loop);
    }

    /**
     * Registers for device changes and starts the search. hideDlnaMenu undoes both, and the
     * popup's dismiss listener calls it however the menu closes.
     */
    private void showDlnaMenu() {
        rBrocastFactory.registerListener(this);
        mAllShareProxy.startSearch();
        // The adapter reads mDevices directly, so the list must be set before the adapter is
        // created and attached.
        mDevices = mAllShareProxy.getDeviceOperator().getDMRDeviceList();
        mGridAdapter = new GridViewAdapter();
        mGridView.setAdapter(mGridAdapter);
        // Up to API 22 the popup is shown centred over the whole window of this view. Later
        // versions size it to this view and anchor it at the button.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mPopupWindow.showAtLocation(this, Gravity.CENTER, 0, 0);
        } else {
            mPopupWindow.setHeight(getHeight());
            mPopupWindow.setWidth(getWidth());
            // showAsDropDown places the popup below the anchor, and the negative offset pulls it
            // up. With a 48 px button the offset is -98, so the popup's top sits 50 px above the
            // button's top.
            mPopupWindow.showAsDropDown(dlna, 0, -dlna.getHeight() - 50);
        }
    }

    /**
     * Uses the same placement as the device menu but starts no search and registers no listener.
     */
    private void showMoreMenu() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mMoreWindow.showAtLocation(this, Gravity.CENTER, 0, 0);
        } else {
            mMoreWindow.setHeight(getHeight());
            mMoreWindow.setWidth(getWidth());
            mMoreWindow.showAsDropDown(more, 0, -more.getHeight() - 50);
        }
    }


    /**
     * 设置标题
     */
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // An open device menu closes with the view, and so its listener and search end.
        mPopupWindow.dismiss();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        // Required before any click or visibility callback, since those dereference
        // mControlWrapper without a null check.
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Acts only on a real change. A show request while already VISIBLE skips updateButtons and
        // the animation.
        if (isVisible) {
            if (getVisibility() == GONE) {
                setVisibility(VISIBLE);
                updateButtons();
                if (anim != null) {
                    startAnimation(anim);
                }
            }
        } else {
            if (getVisibility() == VISIBLE) {
                setVisibility(GONE);
                if (anim != null) {
                    startAnimation(anim);
                }
            }
        }
    }

    private void updateButtons() {
        // Outside fullscreen the title stays in the layout but is fully transparent, so the other
        // buttons keep their positions.
        if (mControlWrapper.isFullScreen()) {
            back.setVisibility(View.VISIBLE);
            mTitle.setAlpha(1f);
        } else {
            back.setVisibility(View.GONE);
            mTitle.setAlpha(0f);
        }
        // getBoolean throws when a key is missing or is not a boolean. The exception is swallowed,
        // and the button keeps its visibility. For example, {"full":true,"small":false} shows the
        // button only in fullscreen.
        if (showDanmaku != null && showDanmaku.length() > 0) {
            try {
                boolean full = showDanmaku.getBoolean("full");
                boolean small = showDanmaku.getBoolean("small");
                if ((mControlWrapper.isFullScreen() && full) || (!mControlWrapper.isFullScreen() && small)) {
                    danmaku.setVisibility(VISIBLE);
                } else {
                    danmaku.setVisibility(GONE);
                }
            } catch (JSONException e) {
            }
        }
        if (showDlna != null && showDlna.length() > 0) {
            try {
                boolean full = showDlna.getBoolean("full");
                boolean small = showDlna.getBoolean("small");
                if ((mControlWrapper.isFullScreen() && full) || (!mControlWrapper.isFullScreen() && small)) {
                    dlna.setVisibility(VISIBLE);
                } else {
                    dlna.setVisibility(GONE);
                }
            } catch (JSONException e) {
            }
        }
        if (showMore != null && showMore.length() > 0) {
            try {
                boolean full = showMore.getBoolean("full");
                boolean small = showMore.getBoolean("small");
                if ((mControlWrapper.isFullScreen() && full) || (!mControlWrapper.isFullScreen() && small)) {
                    more.setVisibility(VISIBLE);
                } else {
                    more.setVisibility(GONE);
                }
            } catch (JSONException e) {
            }
        }
    }

    /**
     * The title bar does not react to play state.
     */
    @Override
    public void onPlayStateChanged(int playState) {

    }

    /**
     * 播放器状态改变
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
        // PLAYER_NORMAL hides the bar and stops the title's marquee focus. States other than these
        // two skip straight to the cutout padding below.
        switch (playerState) {
            case VideoView.PLAYER_NORMAL:
                FrameLayout.LayoutParams lp = (LayoutParams) mTitleContainer.getLayoutParams();
                // Margins are set in pixels. Normal mode keeps a 100 px left margin and a narrow
                // right one.
                lp.leftMargin = 100;
                lp.rightMargin = 10;
                mTitleContainer.setLayoutParams(lp);
                setVisibility(View.GONE);
                mTitle.setNeedFocus(false);
                break;
            case VideoView.PLAYER_FULL_SCREEN:
                FrameLayout.LayoutParams lp1 = (LayoutParams) mTitleContainer.getLayoutParams();
                lp1.leftMargin = 100;
                lp1.rightMargin = 100;
                mTitleContainer.setLayoutParams(lp1);
                updateButtons();
                //横屏
                if (mControlWrapper.isShowing()) {
                    setVisibility(View.VISIBLE);
                }
                mTitle.setNeedFocus(true);
                break;
        }

        //适配刘海屏
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // Landscape pads the left edge by the cutout height and reverse landscape pads the right;
        // portrait clears the padding. Any other requested orientation leaves the padding
        // unchanged.
        if (activity == null || !mControlWrapper.hasCutout()) return;
        int orientation = activity.getRequestedOrientation();
        int cutoutHeight = mControlWrapper.getCutoutHeight();

        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            mTitleContainer.setPadding(0, 0, 0, 0);
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mTitleContainer.setPadding(cutoutHeight, 0, 0, 0);
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            mTitleContainer.setPadding(0, 0, cutoutHeight, 0);
        }
    }

    /**
     * Progress is not shown in the title bar.
     */
    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the bar without animation. Unlocking shows it again, which also reruns
        // updateButtons if the bar was GONE.
        onVisibilityChanged(!isLocked, null);
    }
}
