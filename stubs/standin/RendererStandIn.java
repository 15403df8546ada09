package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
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
    /**
     * A real AVTransport service also has actions such as GetTransportInfo and GetPositionInfo;
     * here any name outside these five is refused with UPnP error 401.
     */
    private static final List<String> ACTIONS = Arrays.asList("SetAVTransportURI", "Play", "Pause", "Stop", "Seek");

    private final String mFriendlyName;
    private final String mUDN = "uuid:" + UUID.randomUUID();
    private final List<String> mActions = new CopyOnWriteArrayList<>();
    private DatagramSocket mSsdpSocket;
    private HttpServer mHttpServer;

    public RendererStandIn(String friendlyName) {
        mFriendlyName = friendlyName;
    }

    /**
     * Opens the SSDP port (a free UDP port) and the HTTP port on 127.0.0.1.
     */
    public void start() throws IOException {
        mHttpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mHttpServer.createContext("/", this::handle);
        mHttpServer.start();
        mSsdpSocket = new DatagramSocket(new InetSocketAddress("127.0.0.1", 0));
        Thread ssdp = new Thread(this::answerSearches, "StandInSsdp");
        ssdp.setDaemon(true);
        ssdp.start();
    }

    public void stop() {
        if (mSsdpSocket != null) {
            mSsdpSocket.close();
        }
        if (mHttpServer != null) {
            mHttpServer.stop(0);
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
        return "http://127.0.0.1:" + mHttpServer.getAddress().getPort() + "/description.xml";
    }

    /**
     * The actions received so far, oldest first: the name, then name=value for each argument.
     */
    public List<String> getActions() {
        return new ArrayList<>(mActions);
    }

    private void answerSearches() {
        DatagramSocket socket = mSsdpSocket;
        byte[] buffer = new byte[2048];
        try {
            while (true) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                String message = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                String st = searchTarget(message);
                if (!message.startsWith("M-SEARCH") || !(DEVICE_TYPE.equals(st) || "ssdp:all".equals(st))) {
                    continue;
                }
                byte[] answer = ("HTTP/1.1 200 OK\r\n"
                        + "CACHE-CONTROL: max-age=1800\r\n"
                        + "EXT:\r\n"
                        + "LOCATION: " + getLocation() + "\r\n"
                        + "SERVER: Linux/1.0 UPnP/1.0 RendererStandIn/1.0\r\n"
                        + "ST: " + DEVICE_TYPE + "\r\n"
                        + "USN: " + mUDN + "::" + DEVICE_TYPE + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                socket.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
            }
        } catch (IOException e) {
            // Socket closed by stop().
        }
    }

    // The ST header of an SSDP message, null if it has none.
    private static String searchTarget(String message) {
        for (String line : message.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("ST")) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        if ("GET".equals(method) && "/description.xml".equals(path)) {
            respond(exchange, 200, description());
        } else if ("POST".equals(method) && CONTROL_PATH.equals(path)) {
            control(exchange);
        } else {
            // The SCPD and event URLs the description lists land here with 404, where a real
            // device serves its service description and takes event subscriptions.
            respond(exchange, 404, "");
        }
    }

    // Records a known action whose SOAPACTION header matches the body; else a UPnP 401 fault.
    private void control(HttpExchange exchange) throws IOException {
        Element action;
        String name;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Node body = factory.newDocumentBuilder().parse(exchange.getRequestBody())
                    .getElementsByTagNameNS("http://schemas.xmlsoap.org/soap/envelope/", "Body").item(0);
            action = firstElement(body.getFirstChild());
            name = action.getLocalName();
        } catch (Exception e) {
            respond(exchange, 400, "");
            return;
        }
        String expected = "\"" + AV_TRANSPORT + "#" + name + "\"";
        String soapAction = exchange.getRequestHeaders().getFirst("SOAPACTION");
        if (!ACTIONS.contains(name) || !(expected.equals(soapAction) || expected.equals("\"" + soapAction + "\""))) {
            respond(exchange, 500, envelope("<s:Fault><faultcode>s:Client</faultcode>"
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
        respond(exchange, 200, envelope("<u:" + name + "Response xmlns:u=\"" + AV_TRANSPORT + "\"/>"));
    }

    private String description() {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<root xmlns=\"urn:schemas-upnp-org:device-1-0\">"
                + "<specVersion><major>1</major><minor>0</minor></specVersion>"
                + "<device><deviceType>" + DEVICE_TYPE + "</deviceType>"
                + "<friendlyName>" + mFriendlyName.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                + "</friendlyName>"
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

    private static void respond(HttpExchange exchange, int status, String xml) throws IOException {
        byte[] body = xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=\"utf-8\"");
        // -1: no body at all (0 would mean chunked).
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Element firstElement(Node node) {
        while (node != null && node.getNodeType() != Node.ELEMENT_NODE) {
            node = node.getNextSibling();
        }
        return (Element) node;
    }
}
