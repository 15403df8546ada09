/*
 * Plays a list of videos described by a module call's parameters on top of ExoVideoView, with
 * optional ads, a title bar, danmaku and a list control. setPlayData must run first: it stores the
 * call context and event listener, then fixdPlay builds an array-backed list that advances on
 * completion, or fixzPlay builds a one-item live list. mCurPos is kept one past the index now
 * playing, and next, prev, playIndex and the list control's selection all move it. Each of them
 * then releases the player, empties the controller and goes through playStart. playStart shows the
 * "ad1" video ad when configured, otherwise calls start, which adds the image ad, title bar,
 * danmaku and default controls before setting the URL. User actions reach the listener as JSON
 * objects tagged with a numeric "code".
 */
package com.dorrobex.module.oxe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toast;

import com.dorrobex.module.oxe.bean.VideoInfoModel;
import com.dorrobex.module.oxe.util.ModuleUtil;
import com.dorrobex.module.oxe.view.component.AdImageView;
import com.dorrobex.module.oxe.view.component.AdVideoView;
import com.dorrobex.module.oxe.view.component.MDanmakuView;
import com.dorrobex.module.oxe.view.component.MainView;
import com.dorrobex.module.oxe.view.component.TitleView;
import com.dorrobex.module.oxe.view.component.VodControlView;
import com.ox.player.exo.player.ExoVideoView;
import com.ox.player.exo.player.VideoView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FixdPlayView extends ExoVideoView {

    /**
     * The playlist read from "data"; updateData and updateAll can change it while an item plays.
     */
    private List<VideoInfoModel> mBeans;
    /**
     * One controller for the view's whole life: every switch empties it with
     * removeAllControlComponent, and start() adds a fresh set.
     */
    private StandardVideoController mController = new StandardVideoController(getContext());
    private MainView mControlView = new MainView(getContext());
    /**
     * A single danmaku overlay reused across items; start() re-adds it and hides it each time.
     */
    private MDanmakuView danmakuView = new MDanmakuView(getContext());
    /**
     * Set only when playStart shows a video ad; clean() releases it when present.
     */
    private AdVideoView adVideoView;
    /**
     * One past the index of the item playing: with index 2 playing it holds 3, which is why next
     * reads mBeans.get(mCurPos) directly.
     */
    private int mCurPos;
    /**
     * The item start() last set up; the position events and the single player's clicks name it.
     */
    private VideoInfoModel mPlayingBean;
    /**
     * The call whose parameters (ads, flags, "data") are read again on every playStart and start.
     */
    private UZModuleContext uzContext;
    /**
     * Receives every event object through success(object, false); each send checks it for null
     * first.
     */
    private UZModuleContext listener;
    private Context mContext;
    private TitleView titleView;
    private JSONArray mStyles;

    public FixdPlayView(Context context) {
        super(context);
    }

    public FixdPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixdPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must run before the playback methods, which use the contexts and list set here; isFixz picks
     * the single-object reading of "data" over the array one.
     */
    public void setPlayData(UZModuleContext moduleContext, UZModuleContext listener, boolean isFixz) {
        uzContext = moduleContext;
        this.listener = listener;
        mContext = uzContext.getContext();
        mStyles = moduleContext.optJSONArray("styles");
        if (isFixz) {
            fixzPlay();
        } else {
            fixdPlay();
        }

    }

    public void fixdPlay() {
        boolean showBottomProgress = uzContext.optBoolean("showBottomProcess", true);
        boolean showSelect = uzContext.optBoolean("showSelect", true);
        boolean showSpeed = uzContext.optBoolean("showSpeed", true);
        boolean loop = uzContext.optBoolean("loop", false);
        boolean showBack = uzContext.optBoolean("showBack",true);
        setLooping(loop);
        mBeans = ModuleUtil.getfixdList(uzContext);
        setVideoController(mController);
        // The start "index" must lie inside the list, or mBeans.get throws
        // IndexOutOfBoundsException.
        mCurPos = uzContext.optInt("index", 0);
        VideoInfoModel bean = mBeans.get(mCurPos);
        mControlView.mIsShowBottomProgress = showBottomProgress;
        mControlView.setData(mBeans, mCurPos);
        mControlView.setStyles(mStyles, uzContext);
        mControlView.showSelect(showSelect);
        mControlView.showSpeed(showSpeed);
        mControlView.showBack(showBack);
        mControlView.setOnPositionListener(new VodControlView.OnPositionListener() {
            @Override
            public void onPositionChanged(int position) {
                try {
                    // Names the item playing now, even when updateAll has taken it out of the list.
                    JSONObject object = new JSONObject();
                    object.put("vid", mPlayingBean.getVid());
                    object.put("uid", mPlayingBean.getUid());
                    object.put("position", position);
                    object.put("code", 1);
                    if (listener != null) {
                        listener.success(object, false);
                    }
                } catch (JSONException e) {

                }
            }
        });
        mControlView.setOnRateSwitchListener(new MainView.OnRateSwitchListener() {
            @Override
            public void onRateChange(VideoInfoModel data, int position) {
                // position is the chosen list index, so mCurPos becomes one past it: choosing
                // index 4 sets 5.
                mCurPos = position + 1;
                try {
                    JSONObject object = new JSONObject();
                    object.put("vid", data.getVid());
                    object.put("uid", data.getUid());
                    object.put("index", position);
                    object.put("code", 11);
                    if (listener != null) {
                        listener.success(object, false);
                    }
                } catch (JSONException e) {

                }
                // The old item's player and control components go before the chosen item plays, so
                // nothing from the previous item stays attached.
                release();
                mController.removeAllControlComponent();
                playStart(data);
            }
        });
        mControlView.setOnActionListener(new MainView.OnActionListener() {
            @Override
            public void onClick(JSONObject object) {
                if (listener != null) {
                    listener.success(object, false);
                }
            }
        });
        // Raises mCurPos to one past the start index before the first playStart, keeping the rule
        // that next and prev rely on.
        mCurPos++;
        playStart(bean);
        // Added after the first playStart; each finished item calls next, which restarts a single
        // item and, at the end of a longer list, shows a toast instead of playing.
        addOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                if (playState == STATE_PLAYBACK_COMPLETED) {
                    next();
                }
            }
        });
    }

    public void fixzPlay() {
        mBeans = ModuleUtil.getfixzList(uzContext);
        setVideoController(mController);
        // getfixzList returns exactly one item, so "index" must be 0 for mBeans.get to succeed.
        mCurPos = uzContext.optInt("index", 0);
        boolean showBack = uzContext.optBoolean("showBack",true);
        VideoInfoModel bean = mBeans.get(mCurPos);
        mControlView.showBack(showBack);
        mControlView.setData(mBeans, mCurPos);
        mControlView.setStyles(mStyles, uzContext);
        mControlView.setOnPositionListener(new VodControlView.OnPositionListener() {
            @Override
            public void onPositionChanged(int position) {
                try {
                    JSONObject object = new JSONObject();
                    object.put("vid", mPlayingBean.getVid());
                    object.put("uid",mPlayingBean.getUid());
                    object.put("position", position);
                    object.put("code", 1);
                    if (listener != null) {
                        listener.success(object, false);
                    }
                } catch (JSONException e) {

                }
            }
        });
        mControlView.setOnRateSwitchListener(new MainView.OnRateSwitchListener() {
            @Override
            public void onRateChange(VideoInfoModel data, int position) {
                // Unlike fixdPlay's handler, no code 11 event is sent before switching.
                mCurPos = position + 1;
                release();
                mController.removeAllControlComponent();
                playStart(data);
            }
        });
        addOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // Advances only once the list holds more than one item, for example after
                // updateAll; a finished single item just stops.
                if (playState == STATE_PLAYBACK_COMPLETED && mBeans.size() > 1) {
                    if (mCurPos <= mBeans.size() - 1) {
                        VideoInfoModel nextBean = mBeans.get(mCurPos);
                        mControlView.setData(mBeans, mCurPos);
                        mCurPos++;
                        release();
                        mController.removeAllControlComponent();
                        playStart(nextBean);
                    }
                }
            }
        });
        mControlView.setOnActionListener(new MainView.OnActionListener() {
            @Override
            public void onClick(JSONObject object) {
                try {
                    // Adds the playing item's vid and uid to the control view's event object
                    // before passing it on, which fixdPlay's handler does not do.
                    object.put("vid", mPlayingBean.getVid());
                    object.put("uid",mPlayingBean.getUid());
                    if (listener != null) {
                        listener.success(object, false);
                    }
                } catch (JSONException e) {

                }
            }
        });
        mCurPos++;
        playStart(bean);
    }

    /**
     * With three items and index 2 playing, mCurPos is 3, past the last index 2, so a toast shows
     * and playback stays as it is. With one item, item 0 restarts and mCurPos is left unchanged.
     */
    public void next() {
        if (mBeans.size() > 1) {
            if (mCurPos <= mBeans.size() -1) {
                VideoInfoModel nextBean = mBeans.get(mCurPos);
                mControlView.setData(mBeans, mCurPos);
                mCurPos++;
                release();
                mController.removeAllControlComponent();
                playStart(nextBean);
            } else {
                Toast.makeText(getContext(), "没有下一集了!", Toast.LENGTH_LONG).show();
            }
        } else {
            VideoInfoModel currentBean = mBeans.get(0);
            mControlView.setData(mBeans, 0);
            release();
            mController.removeAllControlComponent();
            playStart(currentBean);
        }

    }

    public void prev() {
        if (mBeans.size() > 1) {
            // mCurPos is one past the playing index, so the previous item is at mCurPos - 2
            if (mCurPos <= mBeans.size() && mCurPos >= 2) {
                VideoInfoModel nextBean = mBeans.get(mCurPos - 2);
                mControlView.setData(mBeans, mCurPos - 2);
                mCurPos--;
                release();
                mController.removeAllControlComponent();
                playStart(nextBean);
            } else {
                Toast.makeText(getContext(), "没有上一集了!", Toast.LENGTH_LONG).show();
            }
        } else {
            VideoInfoModel currentBean = mBeans.get(0);
            mControlView.setData(mBeans, 0);
            release();
            mController.removeAllControlComponent();
            playStart(currentBean);
        }

    }

    /**
     * With several items, an index outside the list is ignored without a toast; with one item, any
     * index replays item 0. Playing index 0 sets mCurPos to 1.
     */
    public void playIndex(int index) {
        if (mBeans.size() > 1) {
            if (mCurPos <= mBeans.size() && index >= 0 && index < mBeans.size()) {
                VideoInfoModel nextBean = mBeans.get(index);
                mControlView.setData(mBeans, index);
                mCurPos = index + 1;
                release();
                mController.removeAllControlComponent();
                playStart(nextBean);
            }
        } else {
            VideoInfoModel currentBean = mBeans.get(0);
            mControlView.setData(mBeans, 0);
            release();
            mController.removeAllControlComponent();
            playStart(currentBean);
        }

    }

    /**
     * Goes straight to start unless "ad1" is a non-empty object with isShow true and a non-empty
     * url. In that case an AdVideoView is added to the controller and played, and start runs only
     * from its skip callback.
     */
    private void playStart(final VideoInfoModel bean) {
        JSONObject adVideo = uzContext.optJSONObject("ad1");
        if (adVideo == null || adVideo.length() <= 0) {
            start(bean);
            return;
        }
        boolean isShow = adVideo.optBoolean("isShow", false);
        boolean isShowSkip = adVideo.optBoolean("isShowSkip",true);
        String type = adVideo.optString("type", "video");
        // type defaults to "video" and duration to 10; both go to adVideoView.play unchanged.
        int duration = adVideo.optInt("duration", 10);
        if (isShow) {
            String url = adVideo.optString("url", "");
            if (url != null && url.length() > 0) {
                adVideoView = new AdVideoView(mContext);
                boolean showBack = uzContext.optBoolean("showBack",true);
                if (showBack) {
                    adVideoView.showBack();
                }
                adVideoView.setListener(new AdVideoView.AdVideoListener() {
                    @Override
                    public void onAdClick() {
                        try {
                            JSONObject object = new JSONObject();
                            // The click event carries the whole "ad1" object back to the listener
                            // alongside the item's ids.
                            object.put("ad1", adVideo);
                            object.put("vid", bean.getVid());
                            object.put("uid",bean.getUid());
                            object.put("text", "ad1点击返回");
                            object.put("code", 2);
                            if (listener != null) {
                                listener.success(object, false);
                            }
                        } catch (JSONException e) {

                        }

                    }

                    @Override
                    public void onSkipAd() {
                        // Releases the ad playback and drops the ad component, so start rebuilds
                        // the controller with only the item's own components.
                        release();
                        mController.removeAllControlComponent();
                        start(bean);
                    }

                    @Override
                    public void onBack() {
                        try {
                            JSONObject object = new JSONObject();
                            object.put("text", "返回按钮点击");
                            object.put("code", 0);
                            if (listener != null) {
                                listener.success(object, false);
                            }
                        } catch (JSONException e) {

                        }
                    }
                });
                mController.addControlComponent(adVideoView);
                if (url.startsWith("widget")) {
                    // Ad URLs get the same "widget" path rewrite as item URLs.
                    url = uzContext.makeRealPath(url);
                }
                adVideoView.play(url, isShowSkip, type, duration);

            } else {
                start(bean);
            }
        } else {
            start(bean);
        }

    }

    /**
     * Sets mPlayingBean, then adds components for bean in a set order: the optional "ad2" image
     * ad, the title bar's listeners, the danmaku view, then the default components. The URL is set
     * last, and playback begins only when autoPlay is true.
     */
    private void start(final VideoInfoModel bean) {
        JSONObject adImage = uzContext.optJSONObject("ad2");
        boolean autoPlay = uzContext.optBoolean("autoPlay", true);
        boolean showShot = uzContext.optBoolean("showShot", true);
        String title = bean.getTitle();
        boolean isLive = bean.isLive();
        String url = bean.getUrl();
        // Set before any listener can fire, so position and click events name this item.
        mPlayingBean = bean;
        if (adImage != null && adImage.length() > 0) {
            boolean isShow = adImage.optBoolean("isShow", false);
            if (isShow) {
                AdImageView adImageView = new AdImageView(mContext);
                adImageView.setAdImage(uzContext, adImage);
                adImageView.setListener(new AdImageView.AdImageListener() {
                    @Override
                    public void onAdClick() {
                        try {
                            JSONObject object = new JSONObject();
                            object.put("text", "ad2点击返回");
                            object.put("vid", bean.getVid());
                            object.put("uid", bean.getUid());
                            object.put("ad2", adImage);
                            object.put("code", 3);
                            if (listener != null) {
                                listener.success(object, false);
                            }
                        } catch (JSONException e) {

                        }

                    }
                });
                mController.addControlComponent(adImageView);
            }
        }
        titleView = new TitleView(getContext());
        titleView.setTitle(title);
        // The title bar shows the view's current loop state and screen scale type, so a loop
        // choice made on one item shows on the next.
        titleView.setLoopState(mIsLooping);
        titleView.setScreenType(mCurrentScreenScaleType);
        titleView.setLoopListener(new TitleView.LoopListener() {
            @Override
            public void onClick(boolean isLoop) {
                // Looping is set on the view itself, so the choice carries over to later items.
                setLooping(isLoop);
            }
        });
        titleView.setDanmakuListener(new TitleView.DanmakuListener() {
            @Override
            public void onClick(boolean isOpen) {
                // The overlay and the control view's pan are shown or hidden together; the new
                // state is then reported as code 5.
                if (isOpen) {
                    danmakuView.show();
                    mControlView.showPan();
                } else {
                    danmakuView.hide();
                    mControlView.hidePan();
                }
                try {
                    JSONObject object = new JSONObject();
                    object.put("text", "弹幕开启状态");
                    object.put("vid", bean.getVid());
                    object.put("uid", bean.getUid());
                    object.put("isOpen", isOpen);
                    object.put("code", 5);
                    if (listener != null) {
                        listener.success(object, false);
                    }
                } catch (JSONException e) {

                }

            }
        });
        mController.showShot(showShot);
        mController.addControlComponent(danmakuView);
        // Each item starts with danmaku hidden and the pan closed, whatever the toggle was before.
        danmakuView.hide();
        mControlView.hidePan();
        mController.addDefaultControlComponent(titleView, isLive, mControlView, uzContext, bean, listener);

        boolean hideControl = uzContext.optBoolean("hideControl", false);
        // Runs after all the components above were added, so it applies to them too.
        if (hideControl) {
            mController.removeAllControlComponent();
        }

        setUrl(url);
        if (autoPlay) {
            start();
        }
    }

    public void addDanmaku(String text,boolean isPlace) {
        if (danmakuView != null) {
            danmakuView.addDanmaku(text,isPlace);
        }
    }

    public void addVipView() {
        mControlView.showVipView();
    }

    public void removeVipView() {
        mControlView.hideVipView();
    }

    public void enterFullScreen() {
        if (mControlView != null) {
            mControlView.toggleFullScreen();
        }
    }

    public boolean isLock() {
        if (mController != null) {
            return mController.isLocked();
        }
        return false;
    }

    /**
     * Replaces the model at any position in the list.
     */
    public void updateData(int position,VideoInfoModel model) {
        // Positions at or past the end are ignored, and the playing item keeps playing.
        if (mBeans.size() > position) {
            mBeans.set(position,model);
        }
    }

    /**
     * Swaps the whole list without adjusting mCurPos or restarting playback. The control view's
     * episode list shows the new one.
     */
    public void updateAll(List<VideoInfoModel> data) {
        mBeans = data;
        // The current mark follows the old mCurPos: with mCurPos 3, index 2 is shown as current in
        // the new list.
        mControlView.setData(mBeans, mCurPos - 1);
    }

    public void clean() {
        // adVideoView exists only if a video ad was ever shown, hence the check.
        if (adVideoView != null) {
            adVideoView.release();
        }
        pause();
        release();
    }


}
