package com.dorrobex.module.dlna.control;

import com.dorrobex.module.upnp.upnp.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * The media renderers the current search has found.
 */
public class DeviceOperator {

    /**
     * Guarded by this object's lock; callers get only copies.
     */
    private final List<Device> mDMRDevices = new ArrayList<>();

    /**
     * A copy: the search adds to the list on its own thread.
     */
    public synchronized List<Device> getDMRDeviceList() {
        return new ArrayList<>(mDMRDevices);
    }

    // False when a device with the same UDN or location is already listed.
    synchronized boolean addDevice(Device device) {
        for (Device d : mDMRDevices) {
            if (d.getUDN().equals(device.getUDN()) || d.getLocation().equals(device.getLocation())) {
                return false;
            }
        }
        // ArrayList.add always returns true, so true means the device was added.
        return mDMRDevices.add(device);
    }

    synchronized void clear() {
        mDMRDevices.clear();
    }
}
