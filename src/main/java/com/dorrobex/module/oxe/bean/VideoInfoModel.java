/*
 * Values are set once in the constructor and there are no setters; getters exist only for title,
 * url, the live flag, vid and uid.
 */
package com.dorrobex.module.oxe.bean;

/**
 * One item of the player's list, as read from a call's "data".
 */
public class VideoInfoModel {

    private String mTitle;
    private String mThumb;
    private String mUrl;
    private boolean mIsLive;
    private int mScreenScale;
    private String mIndex;
    private String mVid;
    private String mUid;

    /**
     * Stores each argument as given, nulls included; nothing is checked or converted.
     */
    public VideoInfoModel(String title, String thumb, String url, boolean isLive, int screenScale,
                          String index, String vid, String uid) {
        mTitle = title;
        mThumb = thumb;
        mUrl = url;
        mIsLive = isLive;
        mScreenScale = screenScale;
        mIndex = index;
        mVid = vid;
        mUid = uid;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isLive() {
        return mIsLive;
    }

    public String getVid() {
        return mVid;
    }

    public String getUid() {
        return mUid;
    }
}
