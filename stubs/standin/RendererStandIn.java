package standin;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for a DLNA media renderer device (a TV or a speaker on the network), on loopback. It
 * answers SSDP M-SEARCH on a UDP port of 127.0.0.1, serves its device description over HTTP and
 * records every AVTransport SOAP action it receives, e.g.
 * "SetAVTransportURI InstanceID=0 CurrentURI=http://... CurrentURIMetaData=", answering each with
 * a SOAP response. It plays nothing. Point the search at it with the system property
 * oxe.ssdp.address = getSsdpAddress().
 */
public class RendererStandIn {

    private static final String DEVICE_TYPE = "urn:schemas-upnp-org:device:MediaRenderer:1";
    private static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    private static final String CONTROL_PATH = "/AVTransport/control";
    private static final List<String> ACTIONS = Arrays.asList("SetAVTransportURI", "Play", "Pause", "Stop", "Seek");

    private final String mFriendlyName;
    private final String mUDN = "uuid:" + UUID.randomUUID();
    private final List<String> mActions = new CopyOnWriteArrayList<>();
    private DatagramSocket mSsdpSocket;
    private ServerSocket mHttpSocket;

    public RendererStandIn(String friendlyName) {
        mFriendlyName = friendlyName;
    }

    /**
     * Opens the SSDP port (a free UDP port) and the HTTP port on 127.0.0.1.
     */
    public void start() throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        mHttpSocket = new ServerSocket(0, 50, loopback);
        mSsdpSocket = new DatagramSocket(new InetSocketAddress(loopback, 0));
        final ServerSocket http = mHttpSocket;
        final DatagramSocket ssdp = mSsdpSocket;
        startThread("StandInSsdp", new Runnable() {
            @Override
            public void run() {
                answerSearches(ssdp);
            }
        });
        startThread("StandInHttp", new Runnable() {
            @Override
            public void run() {
                serveHttp(http);
            }
        });
    }

    public void stop() {
        if (mSsdpSocket != null) {
            mSsdpSocket.close();
        }
        if (mHttpSocket != null) {
            try {
                mHttpSocket.close();
            } catch (IOException e) {
                // Already closed.
            }
        }
    }

    /**
     * "127.0.0.1:port", the value for oxe.ssdp.address.
     */
    public String getSsdpAddress() {
        return "127.0.0.1:" + mSsdpSocket.getLocalPort();
    }

    /**
     * URL of the device description, as sent in the LOCATION header.
     */
    public String getLocation() {
        return "http://127.0.0.1:" + mHttpSocket.getLocalPort() + "/description.xml";
    }

    /**
     * The actions received so far, oldest first: the name, then name=value for each argument.
     */
    public List<String> getActions() {
        return new ArrayList<>(mActions);
    }

    private static void startThread(String name, Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        thread.start();
    }

    private void answerSearches(DatagramSocket socket) {
        byte[] buffer = new byte[2048];
        try {
            while (true) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                String message = new String(packet.getData(), 0, packet.getLength(), "UTF-8");
                String st = header(message, "ST");
                if (!message.startsWith("M-SEARCH") || !(DEVICE_TYPE.equals(st) || "ssdp:all".equals(st))) {
                    continue;
                }
                byte[] answer = ("HTTP/1.1 200 OK\r\n"
                        + "CACHE-CONTROL: max-age=1800\r\n"
                        + "EXT:\r\n"
                        + "LOCATION: " + getLocation() + "\r\n"
                        + "SERVER: Linux/1.0 UPnP/1.0 RendererStandIn/1.0\r\n"
                        + "ST: " + DEVICE_TYPE + "\r\n"
                        + "USN: " + mUDN + "::" + DEVICE_TYPE + "\r\n\r\n").getBytes("UTF-8");
                socket.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
            }
        } catch (IOException e) {
            // Socket closed by stop().
        }
    }

    private void serveHttp(ServerSocket server) {
        while (true) {
            try (Socket socket = server.accept()) {
                socket.setSoTimeout(5000);
                handle(socket.getInputStream(), socket.getOutputStream());
            } catch (IOException e) {
                if (server.isClosed()) {
                    return;
                }
            }
        }
    }

    private void handle(InputStream in, OutputStream out) throws IOException {
        String head = readHead(in);
        String[] requestLine = head.split("\r\n", 2)[0].split(" ");
        String length = header(head, "Content-Length");
        byte[] body = new byte[length == null ? 0 : Integer.parseInt(length)];
        for (int n = 0; n < body.length; ) {
            int r = in.read(body, n, body.length - n);
            if (r < 0) {
                throw new IOException("body cut short");
            }
            n += r;
        }
        if (requestLine.length < 2) {
            respond(out, "400 Bad Request", "");
        } else if ("GET".equals(requestLine[0]) && "/description.xml".equals(requestLine[1])) {
            respond(out, "200 OK", description());
        } else if ("POST".equals(requestLine[0]) && CONTROL_PATH.equals(requestLine[1])) {
            control(out, header(head, "SOAPACTION"), body);
        } else {
            respond(out, "404 Not Found", "");
        }
    }

    // Records a known action whose SOAPACTION header matches the body; else a UPnP 401 fault.
    private void control(OutputStream out, String soapAction, byte[] body) throws IOException {
        Element action = null;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document doc = factory.newDocumentBuilder().parse(new ByteArrayInputStream(body));
            Node bodyNode = doc.getElementsByTagNameNS("http://schemas.xmlsoap.org/soap/envelope/", "Body").item(0);
            action = firstElement(bodyNode.getFirstChild());
        } catch (Exception e) {
            respond(out, "400 Bad Request", "");
            return;
        }
        String name = action.getLocalName();
        String expected = "\"" + AV_TRANSPORT + "#" + name + "\"";
        if (!ACTIONS.contains(name) || !(expected.equals(soapAction) || expected.equals("\"" + soapAction + "\""))) {
            respond(out, "500 Internal Server Error", envelope("<s:Fault><faultcode>s:Client</faultcode>"
                    + "<faultstring>UPnPError</faultstring><detail><UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\">"
                    + "<errorCode>401</errorCode><errorDescription>Invalid Action</errorDescription></UPnPError>"
                    + "</detail></s:Fault>"));
            return;
        }
        StringBuilder line = new StringBuilder(name);
        for (Element arg = firstElement(action.getFirstChild()); arg != null; arg = firstElement(arg.getNextSibling())) {
            line.append(' ').append(arg.getLocalName()).append('=').append(arg.getTextContent());
        }
        mActions.add(line.toString());
        respond(out, "200 OK", envelope("<u:" + name + "Response xmlns:u=\"" + AV_TRANSPORT + "\"/>"));
    }

    private String description() {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<root xmlns=\"urn:schemas-upnp-org:device-1-0\">"
                + "<specVersion><major>1</major><minor>0</minor></specVersion>"
                + "<device><deviceType>" + DEVICE_TYPE + "</deviceType>"
                + "<friendlyName>" + escape(mFriendlyName) + "</friendlyName>"
                + "<manufacturer>oxe</manufacturer><modelName>RendererStandIn</modelName>"
                + "<UDN>" + mUDN + "</UDN>"
                + "<serviceList><service><serviceType>" + AV_TRANSPORT + "</serviceType>"
                + "<serviceId>urn:upnp-org:serviceId:AVTransport</serviceId>"
                + "<SCPDURL>/AVTransport/scpd.xml</SCPDURL>"
                + "<controlURL>" + CONTROL_PATH + "</controlURL>"
                + "<eventSubURL>/AVTransport/event</eventSubURL>"
                + "</service></serviceList></device></root>";
    }

    private static String envelope(String content) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">"
                + "<s:Body>" + content + "</s:Body></s:Envelope>";
    }

    private static void respond(OutputStream out, String status, String xml) throws IOException {
        byte[] body = xml.getBytes("UTF-8");
        out.write(("HTTP/1.1 " + status + "\r\n"
                + "Content-Type: text/xml; charset=\"utf-8\"\r\n"
                + "Content-Length: " + body.length + "\r\n"
                + "Connection: close\r\n\r\n").getBytes("UTF-8"));
        out.write(body);
        out.flush();
    }

    // Request line and headers, up to the blank line.
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int matched = 0;
        while (matched < 4) {
            int b = in.read();
            if (b < 0) {
                throw new IOException("request cut short");
            }
            head.write(b);
            matched = (b == (matched % 2 == 0 ? '\r' : '\n')) ? matched + 1 : (b == '\r' ? 1 : 0);
        }
        return head.toString("UTF-8");
    }

    private static String header(String message, String name) {
        for (String line : message.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    private static Element firstElement(Node node) {
        while (node != null && node.getNodeType() != Node.ELEMENT_NODE) {
            node = node.getNextSibling();
        }
        return (Element) node;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
