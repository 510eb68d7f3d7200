@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package P6

import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.tls.CertificateChainCleaner
import java.security.cert.Certificate

/** A certificate pinner and its chain cleaner [b], when it has one. */
class f_2(pinner: CertificatePinner) {
    @JvmField val b: Cleaner? = pinner.certificateChainCleaner?.let(::Cleaner)

    class Cleaner(private val cleaner: CertificateChainCleaner) {
        /** The chain cleaned to the one that ends at a trusted certificate for [host]. */
        fun A(host: String, chain: List<Certificate>): List<Certificate> = cleaner.clean(chain, host)
    }
}

/** A TLS handshake: [a] gives the peer's certificates. */
class m_2(private val handshake: Handshake) {
    fun a(): List<Certificate> = handshake.peerCertificates
}

/** A connection's address: [h] is its URL. */
class a_2(address: Address) {
    @JvmField val h = Url(address.url.host)

    class Url(@JvmField val d: String)
}
