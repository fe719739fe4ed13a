/*
 * Checks a server's certificate chain through the platform X509TrustManagerExtensions for a given
 * hostname. It reports failures as SSLPeerUnverifiedException, and two instances count as equal
 * only when they wrap the very same trust manager object.
 */
package unnamed

import android.net.http.X509TrustManagerExtensions
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

internal class ExtendedTrustManager(
    @JvmField val trustManager: X509TrustManager,
    @JvmField val trustManagerExtensions: X509TrustManagerExtensions,
) : ChainCleaner() {

  override fun checkServerTrusted(hostname: String, chain: List<X509Certificate>): List<X509Certificate> {
    val certificates = chain.toTypedArray()
    try {
      // The auth type is always "RSA". On success the extensions return the chain they validated,
      // not the input list.
      return trustManagerExtensions.checkServerTrusted(certificates, "RSA", hostname)
    } catch (ce: CertificateException) {
      val ple = SSLPeerUnverifiedException(ce.message)
      ple.initCause(ce)
      throw ple
    }
  }

  override fun equals(other: Any?): Boolean {
    // Reference identity, so hashCode uses identityHashCode to stay consistent with equals.
    return other is ExtendedTrustManager && other.trustManager === trustManager
  }

  override fun hashCode(): Int {
    return System.identityHashCode(trustManager)
  }
}
