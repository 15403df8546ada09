package com.dorrobex.module.oxe.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * ImageView that loads an http image on a background thread and shows it on the main thread.
 */
public class SmartImageView extends ImageView {

    /**
     * The url asked for last; a slower earlier load does not overwrite its image.
     */
    private volatile String mUrl;

    public SmartImageView(Context context) {
        super(context);
    }

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageUrl(final String httpUrl) {
        mUrl = httpUrl;
        // Every call starts its own thread, and earlier loads keep running. The url check in the
        // posted runnable drops their results.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = load(httpUrl);
                if (bitmap == null) {
                    return;
                }
                // post runs on the main thread, where the bitmap may be set.
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (httpUrl.equals(mUrl)) {
                            setImageBitmap(bitmap);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Shows the bitmap; null (an unreadable file) leaves the current image.
     */
    public void setBackBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            setImageBitmap(bitmap);
        }
    }

    private static Bitmap load(String httpUrl) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(httpUrl).openConnection();
            // Each timeout limits a single connect or read, not the whole download.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            InputStream in = conn.getInputStream();
            try {
                // decodeStream gives null for data that is no image, which also leaves the view as
                // it is.
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException | RuntimeException e) {
            // An unreachable url or a bad image leaves the view as it is
            return null;
        } finally {
            if (conn != null) {
                // Runs on every path, including a failed decode.
                conn.disconnect();
            }
        }
    }
}
