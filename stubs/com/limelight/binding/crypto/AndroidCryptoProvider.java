// Stand-in for the Moonlight streaming library (com.limelight), which no registry serves: plain
// calls over HTTP to the streaming host stand-in instead of its encrypted protocol.
package com.limelight.binding.crypto;

import android.content.Context;

import com.limelight.nvstream.http.LimelightCryptoProvider;

import java.security.cert.X509Certificate;

/** The client's identity; plain pairing by PIN uses no client certificate. */
public class AndroidCryptoProvider implements LimelightCryptoProvider {
    public AndroidCryptoProvider(Context context) {
    }

    @Override
    public X509Certificate getClientCertificate() {
        return null;
    }
}
