/*
 * Accepts only a single fixed host name, compared without regard to case, and rejects a null or
 * empty name before comparing.
 */
package android;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

final class UmengHostnameVerifier implements HostnameVerifier {
    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String hostname, SSLSession session) {
        // Case is ignored, so an all-capitals form of the same name also passes.
        return !TextUtils.isEmpty(hostname) && "resolve.umeng.com".equalsIgnoreCase(hostname);
    }

    public UmengHostnameVerifier() {}
}
