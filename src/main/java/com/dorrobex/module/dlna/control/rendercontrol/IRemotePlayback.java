/*
 * The methods report their outcome through Callback rather than a return value. registerCallback
 * takes a single Callback, and unregisterCallback takes no argument.
 */
package com.dorrobex.module.dlna.control.rendercontrol;

import com.dorrobex.module.upnp.upnp.Device;

/**
 * Drives playback on a media renderer; each result goes to the registered callback.
 */
public interface IRemotePlayback {

    void play(Device device, String url);

    void play(Device device);

    void pause(Device device);

    void stop(Device device);

    void seekTo(Device device, int ms);

    void registerCallback(Callback callback);

    void unregisterCallback();

    /**
     * The first three methods carry a value along with the success flag; the other five report
     * only success.
     */
    interface Callback {
        void onGetDurationComplete(boolean success, int duration);

        void onGetProgressComplete(boolean success, int progress);

        void onGetTransportComplete(boolean success, int state);

        void onPlayComplete(boolean success);

        void onPauseComplete(boolean success);

        void onRePlayComplete(boolean success);

        void onStopComplete(boolean success);

        void onSeekComplete(boolean success);
    }
}
