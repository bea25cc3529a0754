/*
 * Accepts no host: a non-empty hostname makes verify throw a NullPointerException through throw
 * null, and an empty or null hostname returns false.
 */
package android;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class RejectAllHostnameVerifier implements HostnameVerifier {
    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String hostname, SSLSession session) {
        if (!TextUtils.isEmpty(hostname)) {
            throw null;
        }
        return false;
    }
}
