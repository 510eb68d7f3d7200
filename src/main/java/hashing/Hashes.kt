package hashing

import java.security.MessageDigest

object Hashes {
    /** The SHA-1 of the text, in lower-case hex. */
    fun hash(text: String): String =
        MessageDigest.getInstance("SHA-1").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
