/*
 * Finds the trusted root that issued and signed a certificate by reflectively calling a lookup
 * method on a trust manager. It unwraps the TrustAnchor the method returns into its trusted
 * certificate. Equality and hashing cover both the trust manager and the method.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

internal class TrustRootIndex(
  @JvmField val trustManager: X509TrustManager,
  @JvmField val findByIssuerAndSignatureMethod: Method,
) : CertificateIssuerIndex {
  override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
    return try {
      val trustAnchor = findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor
      trustAnchor.trustedCert
    } catch (e: IllegalAccessException) {
      // An access failure on the reflective call is escalated to an error rather than read as "no
      // issuer".
      throw AssertionError("unable to get issues and signature", e)
    } catch (e: InvocationTargetException) {
      // The lookup method threw, so the certificate is treated as having no trusted issuer.
      null
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TrustRootIndex) return false
    if (trustManager != other.trustManager) return false
    if (findByIssuerAndSignatureMethod != other.findByIssuerAndSignatureMethod) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses the standard 31-multiplier combination of the same two fields that equals compares.
    return trustManager.hashCode() * 31 + findByIssuerAndSignatureMethod.hashCode()
  }

  override fun toString(): String {
    return "CustomTrustRootIndex(trustManager=$trustManager, " +
      "findByIssuerAndSignatureMethod=$findByIssuerAndSignatureMethod)"
  }
}
