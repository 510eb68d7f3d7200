package C3

import java.io.File

/** A store's file storage: the file [produceFile] names (kind 11). */
class c_2(private val produceFile: () -> File, private val kind: Int)
