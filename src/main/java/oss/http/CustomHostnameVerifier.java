/*
 * Checks certificates against the fixed host given at construction instead of the host being
 * connected to.
 */
package oss.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 自定义域名验证方式：始终按构造时给定的域名校验证书
 */
public final class CustomHostnameVerifier implements HostnameVerifier {

    public final String host;

    public CustomHostnameVerifier(String host) {
        this.host = host;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        HostnameVerifier defaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        // The hostname argument is ignored, so a connection reached by IP address or alias still
        // passes when the certificate matches the fixed host.
        return defaultHostnameVerifier.verify(this.host, session);
    }
}
