// Stand-in for the Moonlight streaming library (com.limelight), which no registry serves: plain
// calls over HTTP to the streaming host stand-in instead of its encrypted protocol.
package com.limelight.nvstream.http;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/** The HTTP calls a client makes to one computer, as this client (uniqueId). */
public class NvHTTP {
    private final String baseUrl;
    private final String uniqueId;

    /**
     * Only address and uniqueId are kept here: httpsPort, serverCert and cryptoProvider are
     * ignored, whereas the real NvHTTP uses them for its HTTPS connections with the pinned server
     * certificate and the client certificate.
     */
    public NvHTTP(ComputerDetails.AddressTuple address, int httpsPort, String uniqueId, X509Certificate serverCert,
                  LimelightCryptoProvider cryptoProvider) throws IOException {
        if (address == null) {
            throw new IOException("no address for the computer");
        }
        this.baseUrl = "http://" + address.address + ":" + address.port;
        this.uniqueId = uniqueId;
    }

    String get(String path, String query) throws IOException {
        URL url = new URL(baseUrl + path + "?uniqueid=" + URLEncoder.encode(uniqueId, "UTF-8") + (query == null ? "" : "&" + query));
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(30000);
        try {
            if (conn.getResponseCode() == 404) {
                throw new FileNotFoundException(url.getPath());
            }
            try (InputStream in = conn.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            conn.disconnect();
        }
    }

    /** The value of the first element with this tag, or null. */
    static String getXmlString(String xml, String tag) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG && parser.getName().equals(tag)) {
                return parser.nextText();
            }
        }
        return null;
    }

    /**
     * likelyOnline is ignored here, so every call gets the fixed timeouts set in get; the real
     * NvHTTP uses it to pick a longer or shorter connect timeout.
     */
    public String getServerInfo(boolean likelyOnline) throws IOException, XmlPullParserException {
        return get("/serverinfo", null);
    }

    public PairingManager.PairState getPairState() throws IOException, XmlPullParserException {
        return "1".equals(getXmlString(getServerInfo(true), "PairStatus"))
                ? PairingManager.PairState.PAIRED : PairingManager.PairState.NOT_PAIRED;
    }

    public PairingManager getPairingManager() {
        return new PairingManager(this);
    }

    public String getAppListRaw() throws IOException {
        return get("/applist", null);
    }

    /** The apps of an app list reply. */
    public static List<NvApp> getAppListByReader(Reader reader) throws XmlPullParserException, IOException {
        List<NvApp> apps = new ArrayList<>();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(reader);
        String title = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            if (parser.getName().equals("AppTitle")) {
                title = parser.nextText();
            } else if (parser.getName().equals("ID") && title != null) {
                apps.add(new NvApp(title, Integer.parseInt(parser.nextText().trim())));
                title = null;
            }
        }
        return apps;
    }
}
