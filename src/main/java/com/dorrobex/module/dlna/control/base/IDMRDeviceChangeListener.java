package com.dorrobex.module.dlna.control.base;

/**
 * Told when the list of found media renderers changes.
 */
public interface IDMRDeviceChangeListener {
    /**
     * change carries the broadcast's extra; it is true when the extra is missing.
     */
    void onDMRDeviceChange(boolean change);
}
