// Stand-in for the Moonlight streaming library (com.limelight), which no registry serves: plain
// calls over HTTP to the streaming host stand-in instead of its encrypted protocol.
package com.limelight.nvstream.http;

import java.security.cert.X509Certificate;

/** The client's identity towards the computers it pairs with. */
public interface LimelightCryptoProvider {
    X509Certificate getClientCertificate();
}
