/*
 * All instances share one background thread, so actions from every player run one after another in
 * the order they were submitted. send queues a task that posts each SOAP action of the call and
 * stops at the first answer that is not 200. report then moves to the main looper and picks the
 * callback method from the what code.
 */
package com.dorrobex.module.dlna.control.rendercontrol;

import android.os.Handler;
import android.os.Looper;

import com.dorrobex.module.upnp.upnp.Device;
import com.dorrobex.module.upnp.upnp.SOAP;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Sends AVTransport actions to the renderer on a background thread, in call order, and tells
 * each result (HTTP 200 or not) to the callback on the main thread.
 */
public class RemotePlayer implements IRemotePlayback {

    /**
     * These codes only choose which callback method report calls.
     */
    private static final int PLAY = 0;
    private static final int REPLAY = 1;
    private static final int PAUSE = 2;
    private static final int STOP = 3;
    private static final int SEEK = 4;

    /**
     * The action name comes first, then InstanceID 0 and Speed 1 as name, value pairs; play and
     * resume both use it.
     */
    private static final String[] ACTION_PLAY = {"Play", "InstanceID", "0", "Speed", "1"};

    private static final ExecutorService sExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "RemotePlayer");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because the callback is set on the caller's thread and read in the runnable that
     * report posts.
     */
    private volatile Callback mCallback;

    @Override
    public void play(Device device, String url) {
        // Sets the URI, then plays: Play is sent only if SetAVTransportURI answered 200, and a
        // single onPlayComplete reports both steps.
        send(device, PLAY, new String[]{"SetAVTransportURI", "InstanceID", "0", "CurrentURI", url,
                "CurrentURIMetaData", ""}, ACTION_PLAY);
    }

    @Override
    public void play(Device device) {
        send(device, REPLAY, ACTION_PLAY);
    }

    @Override
    public void pause(Device device) {
        send(device, PAUSE, new String[]{"Pause", "InstanceID", "0"});
    }

    @Override
    public void stop(Device device) {
        send(device, STOP, new String[]{"Stop", "InstanceID", "0"});
    }

    @Override
    public void seekTo(Device device, int ms) {
        // The target is a relative time built from ms by SOAP.formatTime.
        send(device, SEEK, new String[]{"Seek", "InstanceID", "0", "Unit", "REL_TIME", "Target", SOAP.formatTime(ms)});
    }

    @Override
    public void registerCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void unregisterCallback() {
        mCallback = null;
    }

    // Each action is its name then argument name, value pairs; a failed one ends the sequence.
    private void send(final Device device, final int what, final String[]... actions) {
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // A null device fails at once, with no request sent.
                boolean success = device != null;
                for (int i = 0; success && i < actions.length; i++) {
                    String[] action = actions[i];
                    // For example, {"Pause", "InstanceID", "0"} posts action Pause with the
                    // arguments {"InstanceID", "0"}.
                    success = SOAP.post(device, action[0], Arrays.copyOfRange(action, 1, action.length)) == 200;
                }
                report(what, success);
            }
        });
    }

    private void report(final int what, final boolean success) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The callback is read on the main thread when the result arrives, so one cleared
                // in the meantime gets nothing.
                Callback callback = mCallback;
                if (callback == null) {
                    return;
                }
                switch (what) {
                    case PLAY:
                        callback.onPlayComplete(success);
                        break;
                    case REPLAY:
                        callback.onRePlayComplete(success);
                        break;
                    case PAUSE:
                        callback.onPauseComplete(success);
                        break;
                    case STOP:
                        callback.onStopComplete(success);
                        break;
                    case SEEK:
                        callback.onSeekComplete(success);
                        break;
                }
            }
        });
    }
}
