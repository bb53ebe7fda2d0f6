/*
 * X509 trust manager that performs no checks of its own: each method asks the platform default
 * TrustManagerFactory, initialized with a null KeyStore so it uses the system trust store, for its
 * first X509TrustManager and forwards the call. Setup failures surface as CertificateException, so
 * a chain is rejected when no system manager can be obtained.
 */
package ir.almelix.mpapp.libraries;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        systemTrustManager().checkClientTrusted(chain, authType);
    }
    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        systemTrustManager().checkServerTrusted(chain, authType);
    }
    @Override
    public final X509Certificate[] getAcceptedIssuers(){
        try {
            return systemTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            // getAcceptedIssuers cannot throw the checked exception, so a setup failure yields an
            // empty issuer list instead.
            return new X509Certificate[0];
        }
    }

    // Delegates to the platform's default certificate validation
    private static X509TrustManager systemTrustManager() throws CertificateException {
        try {
            // A new factory is built on every call, so nothing is cached between checks.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) return (X509TrustManager) manager;
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No system X509TrustManager");
    }
}
