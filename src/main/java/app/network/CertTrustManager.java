/*
 * Accepts or rejects certificate chains by handing every check to the platform's default X.509
 * trust manager, so trust matches the device trust store. The delegate is built once per instance
 * as the field initializes, and each overridden method forwards its arguments unchanged, letting
 * any CertificateException propagate.
 */
package app.network;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class CertTrustManager implements X509TrustManager {

    // Certificate checks are delegated to the platform's default trust manager.
    private final X509TrustManager platformTrustManager = createPlatformTrustManager();

    /**
     * Initializing the factory with a null KeyStore makes it load the default system trust store,
     * and the first X509TrustManager among its managers is returned. A GeneralSecurityException,
     * or no X.509 manager at all, becomes an IllegalStateException that escapes the field
     * initializer and aborts construction.
     */
    private static X509TrustManager createPlatformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platformTrustManager.getAcceptedIssuers();
    }
}
