/*
 * Checks, with no network, the three text formats the UPnP code handles: Device.parse on a
 * description stream, SSDP.parseLocation on a raw search answer, and SOAP.formatTime with
 * SOAP.body for action requests. Each test feeds literal strings and asserts exact results, so any
 * change in URL resolution, header matching or escaping fails here.
 */
package com.dorrobex.module.upnp.upnp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;

/**
 * The search answer, description and action formats the DLNA control point rests on.
 */
public class UpnpParsingTest {

    /**
     * The single %s sits inside root ahead of device, so parse can insert a URLBase element or
     * nothing. The first service is not AVTransport and uses an absolute path, and the second is
     * AVTransport with a relative one, which lets the asserts tell which service was picked and
     * how its URL was resolved.
     */
    private static final String DESCRIPTION = "<?xml version=\"1.0\"?>"
            + "<root xmlns=\"urn:schemas-upnp-org:device-1-0\">%s<device>"
            + "<friendlyName>Living Room TV</friendlyName><UDN>uuid:1234</UDN><serviceList>"
            + "<service><serviceType>urn:schemas-upnp-org:service:RenderingControl:1</serviceType>"
            + "<controlURL>/rc</controlURL></service>"
            + "<service><serviceType>urn:schemas-upnp-org:service:AVTransport:1</serviceType>"
            + "<controlURL>avt</controlURL></service>"
            + "</serviceList></device></root>";

    private static Device parse(String urlBase) throws Exception {
        String xml = String.format(DESCRIPTION, urlBase);
        return Device.parse("http://10.0.0.5:49152/desc/d.xml", new ByteArrayInputStream(xml.getBytes("UTF-8")));
    }

    @Test
    public void descriptionGivesNameAndControlURL() throws Exception {
        // The AVTransport service, not the first one; its URL resolved against the location.
        Device device = parse("");
        assertEquals("Living Room TV", device.getFriendlyName());
        assertEquals("uuid:1234", device.getUDN());
        // Relative avt replaces the last segment d.xml of the location, giving /desc/avt.
        assertEquals("http://10.0.0.5:49152/desc/avt", device.getControlURL());
        // URLBase wins over the location.
        assertEquals("http://10.0.0.9:8080/avt",
                parse("<URLBase>http://10.0.0.9:8080/</URLBase>").getControlURL());
        // A device without AVTransport is no renderer.
        String xml = "<root><device><friendlyName>NAS</friendlyName><serviceList><service>"
                + "<serviceType>urn:schemas-upnp-org:service:ContentDirectory:1</serviceType>"
                + "<controlURL>/cd</controlURL></service></serviceList></device></root>";
        assertNull(Device.parse("http://10.0.0.5/d.xml", new ByteArrayInputStream(xml.getBytes("UTF-8"))));
    }

    @Test
    public void searchAnswerLocation() {
        // Header names are case-insensitive; an answer without one gives null.
        assertEquals("http://192.168.1.4:1400/xml/device.xml", SSDP.parseLocation(
                "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nlocation: http://192.168.1.4:1400/xml/device.xml\r\n\r\n"));
        assertNull(SSDP.parseLocation("HTTP/1.1 200 OK\r\nST: upnp:rootdevice\r\n\r\n"));
    }

    @Test
    public void actionFormats() {
        // Seek target h:mm:ss, whole seconds, never negative.
        assertEquals("1:02:03", SOAP.formatTime(3723999));
        assertEquals("0:00:00", SOAP.formatTime(-500));
        // Arguments in order, escaped.
        String body = SOAP.body("SetAVTransportURI", "InstanceID", "0", "CurrentURI", "http://h/v.mp4?a=1&b=2",
                "CurrentURIMetaData", "");
        // contains pins only the action element: the & in the URI becomes &amp; and the empty
        // metadata still gets an open and close tag.
        assertTrue(body.contains("<u:SetAVTransportURI xmlns:u=\"urn:schemas-upnp-org:service:AVTransport:1\">"
                + "<InstanceID>0</InstanceID><CurrentURI>http://h/v.mp4?a=1&amp;b=2</CurrentURI>"
                + "<CurrentURIMetaData></CurrentURIMetaData></u:SetAVTransportURI>"));
    }
}
