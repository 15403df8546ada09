package com.dorrobex.module.upnp.upnp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Arrays;

import standin.RendererStandIn;

/**
 * The description, search and action formats the DLNA control point rests on.
 */
public class UpnpParsingTest {

    private static final String DESCRIPTION = "<?xml version=\"1.0\"?>"
            + "<root xmlns=\"urn:schemas-upnp-org:device-1-0\">%s<device>"
            + "<deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType>"
            + "<friendlyName>Living Room TV</friendlyName><UDN>uuid:1234</UDN><serviceList>"
            + "<service><serviceType>urn:schemas-upnp-org:service:RenderingControl:1</serviceType>"
            + "<controlURL>/rc</controlURL></service>"
            + "<service><serviceType>urn:schemas-upnp-org:service:AVTransport:1</serviceType>"
            + "<controlURL>%s</controlURL></service>"
            + "</serviceList></device></root>";

    private static Device parse(String location, String urlBase, String controlURL) throws Exception {
        String xml = String.format(DESCRIPTION, urlBase, controlURL);
        return Device.parse(location, new ByteArrayInputStream(xml.getBytes("UTF-8")));
    }

    @Test
    public void descriptionGivesNameAndAbsoluteControlURL() throws Exception {
        Device device = parse("http://10.0.0.5:49152/desc/device.xml", "", "/upnp/control/AVTransport1");
        assertEquals("Living Room TV", device.getFriendlyName());
        assertEquals("uuid:1234", device.getUDN());
        assertEquals("http://10.0.0.5:49152/upnp/control/AVTransport1", device.getControlURL());

        // Relative to the location's directory without a slash; URLBase wins over the location.
        assertEquals("http://10.0.0.5:49152/desc/avt",
                parse("http://10.0.0.5:49152/desc/device.xml", "", "avt").getControlURL());
        assertEquals("http://10.0.0.9:8080/avt",
                parse("http://10.0.0.5:49152/desc/device.xml", "<URLBase>http://10.0.0.9:8080/</URLBase>", "avt").getControlURL());
        assertEquals("http://10.0.0.7/ctl",
                parse("http://10.0.0.5:49152/d.xml", "", "http://10.0.0.7/ctl").getControlURL());
    }

    @Test
    public void descriptionWithoutAVTransportIsNoRenderer() throws Exception {
        String xml = "<root><device><friendlyName>NAS</friendlyName><serviceList><service>"
                + "<serviceType>urn:schemas-upnp-org:service:ContentDirectory:1</serviceType>"
                + "<controlURL>/cd</controlURL></service></serviceList></device></root>";
        assertNull(Device.parse("http://10.0.0.5/d.xml", new ByteArrayInputStream(xml.getBytes("UTF-8"))));
    }

    @Test
    public void searchMessageAndAnswer() {
        String setting = System.clearProperty("oxe.ssdp.address");
        assertEquals("239.255.255.250", SSDP.getAddress().getHostString());
        assertEquals(1900, SSDP.getAddress().getPort());
        System.setProperty("oxe.ssdp.address", "127.0.0.1:41900");
        try {
            InetSocketAddress address = SSDP.getAddress();
            assertEquals(41900, address.getPort());
            String search = SSDP.searchMessage(address);
            assertTrue(search.startsWith("M-SEARCH * HTTP/1.1\r\n"));
            assertTrue(search.contains("ST: urn:schemas-upnp-org:device:MediaRenderer:1\r\n"));
            assertTrue(search.contains("MAN: \"ssdp:discover\"\r\n"));
            assertTrue(search.contains("MX: 3\r\n"));
            assertTrue(search.endsWith("\r\n\r\n"));
        } finally {
            if (setting == null) {
                System.clearProperty("oxe.ssdp.address");
            } else {
                System.setProperty("oxe.ssdp.address", setting);
            }
        }
        assertEquals("http://192.168.1.4:1400/xml/device.xml", SSDP.parseLocation(
                "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nlocation: http://192.168.1.4:1400/xml/device.xml\r\n\r\n"));
        assertNull(SSDP.parseLocation("HTTP/1.1 200 OK\r\nST: upnp:rootdevice\r\n\r\n"));
    }

    @Test
    public void seekTargetIsRelTime() {
        assertEquals("0:00:00", SOAP.formatTime(0));
        assertEquals("0:00:30", SOAP.formatTime(30999));
        assertEquals("0:02:05", SOAP.formatTime(125000));
        assertEquals("1:02:03", SOAP.formatTime(3723000));
    }

    @Test
    public void soapBodyEscapesArguments() {
        String body = SOAP.body("SetAVTransportURI", "InstanceID", "0", "CurrentURI", "http://h/v.mp4?a=1&b=2",
                "CurrentURIMetaData", "");
        assertTrue(body.contains("<u:SetAVTransportURI xmlns:u=\"urn:schemas-upnp-org:service:AVTransport:1\">"
                + "<InstanceID>0</InstanceID><CurrentURI>http://h/v.mp4?a=1&amp;b=2</CurrentURI>"
                + "<CurrentURIMetaData></CurrentURIMetaData></u:SetAVTransportURI>"));
    }

    @Test
    public void standInRecordsTheActionsItIsSent() throws Exception {
        RendererStandIn standIn = new RendererStandIn("Stand-in TV & Co");
        standIn.start();
        try {
            Device device;
            try (InputStream in = new URL(standIn.getLocation()).openStream()) {
                device = Device.parse(standIn.getLocation(), in);
            }
            assertEquals("Stand-in TV & Co", device.getFriendlyName());
            assertTrue(device.getControlURL().startsWith("http://127.0.0.1:"));
            assertTrue(device.getControlURL().endsWith("/AVTransport/control"));

            assertEquals(200, SOAP.post(device, "SetAVTransportURI", "InstanceID", "0",
                    "CurrentURI", "http://h/v.mp4?a=1&b=2", "CurrentURIMetaData", ""));
            assertEquals(200, SOAP.post(device, "Seek", "InstanceID", "0", "Unit", "REL_TIME", "Target", "0:00:30"));
            assertEquals(500, SOAP.post(device, "Record", "InstanceID", "0"));
            assertEquals(Arrays.asList(
                    "SetAVTransportURI InstanceID=0 CurrentURI=http://h/v.mp4?a=1&b=2 CurrentURIMetaData=",
                    "Seek InstanceID=0 Unit=REL_TIME Target=0:00:30"), standIn.getActions());
        } finally {
            standIn.stop();
        }
        assertEquals(-1, SOAP.post(new Device("gone", "uuid:x", "http://127.0.0.1:9/d.xml", "http://127.0.0.1:9/ctl"), "Stop", "InstanceID", "0"));
    }
}
