package com.dorrobex.module.upnp.upnp;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * A media renderer found by the search: its name and the AVTransport control URL, read from the
 * description XML at its location.
 */
public class Device {

    public static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";

    private final String mFriendlyName;
    private final String mUDN;
    private final String mLocation;
    private final String mControlURL;

    public Device(String friendlyName, String udn, String location, String controlURL) {
        mFriendlyName = friendlyName;
        mUDN = udn;
        mLocation = location;
        mControlURL = controlURL;
    }

    public String getFriendlyName() {
        return mFriendlyName;
    }

    public String getUDN() {
        return mUDN;
    }

    public String getLocation() {
        return mLocation;
    }

    /**
     * Absolute URL the AVTransport SOAP actions are posted to.
     */
    public String getControlURL() {
        return mControlURL;
    }

    /**
     * Reads a device description. The control URL is resolved against URLBase when the
     * description has one, else against the location. Null when there is no AVTransport service.
     */
    public static Device parse(String location, InputStream in) throws Exception {
        // Malformed XML throws to the caller rather than giving null.
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
        Element root = doc.getDocumentElement();
        String base = text(root, "URLBase");
        // The location must be an absolute URL when there is no URLBase, or this throws.
        URL baseUrl = new URL(base.isEmpty() ? location : base);
        NodeList services = root.getElementsByTagName("service");
        for (int i = 0; i < services.getLength(); i++) {
            Element service = (Element) services.item(i);
            // The prefix match takes any AVTransport version, such as :1 or :2.
            if (text(service, "serviceType").startsWith("urn:schemas-upnp-org:service:AVTransport:")) {
                // A relative controlURL takes the scheme, host and port of the base; an absolute
                // one is kept as it is.
                String control = new URL(baseUrl, text(service, "controlURL")).toString();
                // An empty UDN falls back to the location as the device's identity.
                String udn = text(root, "UDN");
                return new Device(text(root, "friendlyName"), udn.isEmpty() ? location : udn, location, control);
            }
        }
        return null;
    }

    // Text of the first element with this name below parent, "" if none.
    private static String text(Element parent, String name) {
        // Matches every descendant in document order, not only direct children, so nested devices
        // are searched too.
        NodeList list = parent.getElementsByTagName(name);
        return list.getLength() == 0 ? "" : list.item(0).getTextContent().trim();
    }
}
