/*
 * Builds AVTransport SOAP envelopes and posts them to a device's control URL. body wraps the
 * action element in the AVTransport namespace around escaped name and value pairs, post sends it
 * as UTF-8 with a matching SOAPACTION header and reports only the HTTP status, and formatTime
 * writes millisecond positions as H:MM:SS seek targets.
 */
package com.dorrobex.module.upnp.upnp;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * AVTransport actions as SOAP requests over HTTP POST.
 */
public class SOAP {

    /**
     * Envelope for an action; args are name, value pairs in order.
     */
    public static String body(String action, String... args) {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"")
                .append(" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>")
                .append("<u:").append(action).append(" xmlns:u=\"").append(Device.AV_TRANSPORT).append("\">");
        // Args are read two at a time, so an odd count makes args[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < args.length; i += 2) {
            // Only values pass through escape, and a null value becomes an empty element.
            sb.append('<').append(args[i]).append('>').append(escape(args[i + 1]))
                    .append("</").append(args[i]).append('>');
        }
        return sb.append("</u:").append(action).append("></s:Body></s:Envelope>").toString();
    }

    /**
     * Posts the action to the device and returns the HTTP status, -1 when it can't be reached.
     */
    public static int post(Device device, String action, String... args) {
        HttpURLConnection conn = null;
        try {
            byte[] data = body(action, args).getBytes("UTF-8");
            conn = (HttpURLConnection) new URL(device.getControlURL()).openConnection();
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(5000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
            conn.setRequestProperty("SOAPACTION", "\"" + Device.AV_TRANSPORT + "#" + action + "\"");
            // Sends a Content-Length of the byte count instead of chunked transfer.
            conn.setFixedLengthStreamingMode(data.length);
            OutputStream out = conn.getOutputStream();
            out.write(data);
            out.close();
            int code = conn.getResponseCode();
            // For statuses of 400 and above, getInputStream would throw, so the error stream is
            // read instead.
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            if (in != null) {
                in.close();
            }
            return code;
        } catch (Exception e) {
            return -1;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Seek target for Unit REL_TIME: 30000 ms -> "0:00:30".
     */
    public static String formatTime(int ms) {
        // Negative times clamp to zero, and whole seconds are kept: 3725000 ms gives s = 3725, so
        // "1:02:05".
        int s = Math.max(ms, 0) / 1000;
        return String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    private static String escape(String value) {
        if (value == null) {
            return "";
        }
        // The & is replaced first so the entities added after it are not escaped twice.
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
