package android;

import java.security.cert.X509Certificate;

/**
 * Custom check for an X.509 certificate.
 */
public interface CertificateValidator {
    /**
     * Takes a certificate and returns one; implementations define what counts as rejection.
     */
    X509Certificate validate(X509Certificate cert);
}
