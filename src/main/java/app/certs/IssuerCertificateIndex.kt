package app.certs

import java.security.cert.X509Certificate
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import javax.security.auth.x500.X500Principal

/**
 * Maps certificates to their corresponding issuer certificates from a provided set of CA certificates.
 *
 * This class builds an index of CA certificates by their subject principals.
 * Given a certificate, [map] finds the appropriate issuer certificate that signed it,
 * by looking up candidates with matching subject/issuer principals and verifying
 * the cryptographic signature.
 */
class IssuerCertificateIndex(vararg caCerts: X509Certificate) : CertificateMapper {

    /**
     * Keyed by each CA certificate's subject, which is matched against a certificate's issuer.
     * Each set keeps insertion order and drops duplicate certificates.
     */
    val certificatesByIssuer = LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>>()

    init {
        caCerts.forEach { cert ->
            certificatesByIssuer
                .getOrPut(cert.subjectX500Principal) { LinkedHashSet() }
                .add(cert)
        }
    }

    /**
     * Returns null when no CA has a matching subject, or when none of the candidates' keys
     * verifies the signature.
     */
    override fun map(certificate: X509Certificate): X509Certificate? {
        val issuer = certificate.issuerX500Principal
        val candidates = certificatesByIssuer[issuer] ?: return null
        // Candidates are tried in the order they were supplied. The first whose public key
        // verifies the signature wins.
        return candidates.firstOrNull {
            try {
                certificate.verify(it.publicKey)
                true
            } catch (ignore: Exception) {
                false
            }
        }
    }

    /**
     * Two indexes are equal when they hold the same certificates under the same subjects.
     */
    override fun equals(other: Any?): Boolean {
        return other === this ||
            (other is IssuerCertificateIndex && other.certificatesByIssuer == certificatesByIssuer)
    }

    override fun hashCode(): Int {
        return certificatesByIssuer.hashCode()
    }
}
