package C3

import java.io.File

/** A store's file storage: the file [produceFile] names, which must be a `preferences_pb` file (kind 11). */
class c_2(private val produceFile: () -> File, private val kind: Int) {
    val file: File by lazy {
        produceFile().also { check(it.extension == "preferences_pb") { "Preferences file must end in .preferences_pb: $it" } }
    }
}
