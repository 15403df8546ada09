/*
 * sendDeviceChange is static and needs only a Context. An instance owns at most one receiver
 * registered on its own context, which registerListener replaces and unRegisterListener removes.
 * The sending side and the receiving side are linked only through the action string.
 */
package com.dorrobex.module.dlna.control.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.dorrobex.module.dlna.control.base.IDMRDeviceChangeListener;

/**
 * The app-local broadcast the search sends when its device list changes, and the receiver that
 * hands it to a listener.
 */
public class DMRDeviceBrocastFactory {

    public static final String ACTION_DMR_DEVICE_CHANGE = "com.dorrobex.module.dlna.action.DMR_DEVICE_CHANGE";
    private static final String EXTRA_CHANGE = "change";

    private final Context mContext;
    private BroadcastReceiver mReceiver;

    public DMRDeviceBrocastFactory(Context context) {
        mContext = context;
    }

    public static void sendDeviceChange(Context context, boolean change) {
        Intent intent = new Intent(ACTION_DMR_DEVICE_CHANGE);
        // Setting the package keeps the broadcast inside this app.
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_CHANGE, change);
        context.sendBroadcast(intent);
    }

    /**
     * Replaces any listener registered before.
     */
    public void registerListener(final IDMRDeviceChangeListener listener) {
        // Dropping the old receiver first keeps each instance to a single registration.
        unRegisterListener();
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing extra reads as true.
                listener.onDMRDeviceChange(intent.getBooleanExtra(EXTRA_CHANGE, true));
            }
        };
        IntentFilter filter = new IntentFilter(ACTION_DMR_DEVICE_CHANGE);
        // From API 33 the receiver is registered as not exported, so only this app's broadcasts
        // reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            mContext.registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(mReceiver, filter);
        }
    }

    public void unRegisterListener() {
        if (mReceiver != null) {
            // The null guard makes repeated calls do nothing.
            mContext.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }
}
