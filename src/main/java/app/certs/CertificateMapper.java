/*
 * Declares a single-method contract that turns one X509 certificate into another.
 */
package app.certs;

import java.security.cert.X509Certificate;

public interface CertificateMapper {
    X509Certificate map(X509Certificate input);
}
