/*
 * Hostname verifier that rejects a null hostname outright and otherwise returns whatever the
 * default HttpsURLConnection verifier decides for that hostname and session.
 */
package ir.almelix.mpapp.libraries;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class SystemHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return hostname != null && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
