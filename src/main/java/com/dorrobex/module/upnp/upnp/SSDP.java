package com.dorrobex.module.upnp.upnp;

import java.net.InetSocketAddress;

/**
 * SSDP search messages. The multicast address is a fixed IP; the system property
 * oxe.ssdp.address ("host:port") points the search elsewhere.
 */
public class SSDP {

    public static final String MEDIA_RENDERER = "urn:schemas-upnp-org:device:MediaRenderer:1";
    public static final int MX = 3;

    public static InetSocketAddress getAddress() {
        String address = System.getProperty("oxe.ssdp.address", "239.255.255.250:1900");
        // The value must end in ":port". Without a colon, substring(0, -1) throws.
        int colon = address.lastIndexOf(':');
        return new InetSocketAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
    }

    public static String searchMessage(InetSocketAddress address) {
        // Each header ends in CRLF, and a blank line ends the message.
        return "M-SEARCH * HTTP/1.1\r\n"
                + "HOST: " + address.getHostString() + ":" + address.getPort() + "\r\n"
                + "MAN: \"ssdp:discover\"\r\n"
                + "MX: " + MX + "\r\n"
                + "ST: " + MEDIA_RENDERER + "\r\n\r\n";
    }

    /**
     * The LOCATION header of a search answer, null if it has none.
     */
    public static String parseLocation(String response) {
        for (String line : response.split("\r?\n")) {
            int colon = line.indexOf(':');
            // Header names are compared ignoring case. Splitting at the first colon keeps the
            // colons inside the URL value.
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("LOCATION")) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }
}
