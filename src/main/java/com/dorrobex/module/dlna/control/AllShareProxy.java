/*
 * One shared instance runs at most one SearchThread at a time: startSearch cancels the old one,
 * empties the DeviceOperator list and starts a fresh thread. The thread multicasts the SSDP
 * search, reads answers until its deadline, fetches the description at each new LOCATION over
 * HTTP, and passes the parsed Device to onDeviceFound. onDeviceFound runs under the proxy's lock
 * and accepts devices only from the thread that is still current, so a stopped search cannot add
 * to the new list.
 */
package com.dorrobex.module.dlna.control;

import android.content.Context;

import com.dorrobex.module.dlna.control.model.DMRDeviceBrocastFactory;
import com.dorrobex.module.upnp.upnp.Device;
import com.dorrobex.module.upnp.upnp.SSDP;

import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

/**
 * Control point: searches media renderers over SSDP and keeps the found ones in the device
 * operator; every change is broadcast through DMRDeviceBrocastFactory.
 */
public class AllShareProxy {

    private static AllShareProxy sInstance;

    private final Context mContext;
    private final DeviceOperator mDeviceOperator = new DeviceOperator();
    private SearchThread mSearchThread;

    private AllShareProxy(Context context) {
        mContext = context;
    }

    public static synchronized AllShareProxy getInstance(Context context) {
        if (sInstance == null) {
            // The application context is kept, so the single instance does not hold on to the
            // calling activity; later calls ignore the context they pass.
            sInstance = new AllShareProxy(context.getApplicationContext());
        }
        return sInstance;
    }

    public DeviceOperator getDeviceOperator() {
        return mDeviceOperator;
    }

    /**
     * Starts a new search with an empty list; answers are read for MX + 1 seconds.
     */
    public synchronized void startSearch() {
        // Cancelling first lets the identity check in onDeviceFound drop any device the old thread
        // is still fetching.
        stopEngine();
        mDeviceOperator.clear();
        mSearchThread = new SearchThread();
        mSearchThread.start();
    }

    public synchronized void stopEngine() {
        if (mSearchThread != null) {
            // Closing the socket wakes a blocked receive, which throws and ends the old thread's
            // run.
            mSearchThread.cancel();
            mSearchThread = null;
        }
    }

    // Adds a device unless its search was stopped meanwhile, and broadcasts the change.
    private synchronized void onDeviceFound(SearchThread thread, Device device) {
        if (thread == mSearchThread && mDeviceOperator.addDevice(device)) {
            DMRDeviceBrocastFactory.sendDeviceChange(mContext, true);
        }
    }

    private class SearchThread extends Thread {

        private volatile DatagramSocket mSocket;
        private volatile boolean mCancelled;

        SearchThread() {
            super("DlnaSearch");
            // Daemon, so a search that is still waiting does not hold back the VM's exit.
            setDaemon(true);
        }

        void cancel() {
            mCancelled = true;
            DatagramSocket socket = mSocket;
            if (socket != null) {
                socket.close();
            }
        }

        @Override
        public void run() {
            // Holds the LOCATION urls already handled in this search, so a device that answers
            // both sends is fetched only once; a url whose fetch failed is not tried again either.
            Set<String> locations = new HashSet<>();
            try (DatagramSocket socket = new DatagramSocket()) {
                // Published for cancel; a cancel that comes before this line is still seen through
                // the loop's flag check.
                mSocket = socket;
                InetSocketAddress address = SSDP.getAddress();
                byte[] search = SSDP.searchMessage(address).getBytes("UTF-8");
                byte[] buffer = new byte[2048];
                long start = System.currentTimeMillis();
                // With an MX of 3, answers are read until start + 4000 ms.
                long end = start + (SSDP.MX + 1) * 1000L;
                // The search goes out twice, a second apart, since UDP may lose it.
                long nextSend = start;
                int sent = 0;
                while (!mCancelled) {
                    long now = System.currentTimeMillis();
                    if (now >= end) {
                        break;
                    }
                    if (sent < 2 && now >= nextSend) {
                        socket.send(new DatagramPacket(search, search.length, address));
                        sent++;
                        nextSend = now + 1000;
                    }
                    // The receive waits until the next send or the deadline, whichever comes
                    // first: right after the first send at start, wait is 1000; after the second
                    // send at start + 1000 with MX 3, wait is 3000.
                    long wait = (sent < 2 ? Math.min(end, nextSend) : end) - now;
                    // A timeout of zero would mean an endless wait, so at least 1 ms is set.
                    socket.setSoTimeout((int) Math.max(wait, 1));
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    try {
                        socket.receive(packet);
                    } catch (SocketTimeoutException e) {
                        // A timeout only returns to the loop, which then sends again or ends at
                        // the deadline.
                        continue;
                    }
                    String location = SSDP.parseLocation(new String(packet.getData(), 0, packet.getLength(), "UTF-8"));
                    if (location != null && locations.add(location)) {
                        // The fetch blocks this loop, and the deadline is checked again only after
                        // it returns.
                        Device device = fetchDescription(location);
                        if (device != null) {
                            onDeviceFound(this, device);
                        }
                    }
                }
            } catch (IOException e) {
                // Closed by stopEngine, or no network: the search ends.
            }
        }

        private Device fetchDescription(String location) {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(location).openConnection();
                // Connecting and reading get 3 s each, so a silent device cannot hold the search
                // indefinitely.
                conn.setConnectTimeout(3000);
                conn.setReadTimeout(3000);
                InputStream in = conn.getInputStream();
                try {
                    return Device.parse(location, in);
                } finally {
                    in.close();
                }
            } catch (Exception e) {
                // Any failure, whether a bad url, an HTTP error status or a parse error, counts as
                // no device.
                return null;
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }
}
