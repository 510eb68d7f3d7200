/*
 * Runs a stored block and shapes its result according to caseIndex. Most indexes throw the result
 * away and return Unit, and indexes 2, 3, 7, 10, 12 and 13 return it unchanged. Index 6 expects a
 * List, and index 11 expects a File whose extension is checked.
 */
package settings

import java.io.File
import javax.net.ssl.SSLPeerUnverifiedException

class ActionWrapper(private val block: () -> Any?, private val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> block.invoke().let { Unit }
        1 -> block.invoke().let { Unit }
        4 -> block.invoke().let { Unit }
        5 -> block.invoke().let { Unit }
        // An SSLPeerUnverifiedException becomes an empty list, but a result that is not a List
        // still throws ClassCastException from the cast.
        6 -> try {
            block.invoke() as List<*>
        } catch (e: SSLPeerUnverifiedException) {
            emptyList<Any?>()
        }
        8 -> block.invoke().let { Unit }
        9 -> block.invoke().let { Unit }
        14 -> block.invoke().let { Unit }
        15 -> block.invoke().let { Unit }
        16 -> block.invoke().let { Unit }
        17 -> block.invoke().let { Unit }
        18 -> block.invoke().let { Unit }
        19 -> block.invoke().let { Unit }
        20 -> block.invoke().let { Unit }
        21 -> block.invoke().let { Unit }
        22 -> block.invoke().let { Unit }
        23 -> block.invoke().let { Unit }
        2 -> block.invoke()
        3 -> block.invoke()
        7 -> block.invoke()
        10 -> block.invoke()
        12 -> block.invoke()
        13 -> block.invoke()
        // The extension is the text after the last dot, or "" if there is none. So
        // "a.preferences_pb" passes, while "a.pb" and "a" fail the check with
        // IllegalStateException.
        11 -> (block.invoke() as File).let { file ->
            check(file.name.substringAfterLast('.', "") == "preferences_pb") { "File extension for file: $file does not match required extension for Preferences file: preferences_pb" }
            file
        }
        else -> block.invoke().let { Unit }
    }
}
