package i5

object v0 {
    /** A file base name for [name]: characters a file name cannot hold become '_'. */
    @JvmStatic
    fun H(name: String) = name.replace(Regex("[\\\\/:*?\"<>|\\x00-\\x1f]"), "_").trim().ifEmpty { "song" }
}
