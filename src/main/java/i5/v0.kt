package i5

import runtime.Composer
import lazylayout.ItemProvider

object v0 {
    /** A lazy layout's item [index] under [key], recomposed only when its arguments change. */
    @JvmStatic
    fun c(itemProvider: ItemProvider, key: Any?, index: Int, contentKey: Any?, composer: Composer, changed: Int) =
        itemProvider.e(index, key, composer, changed)

    /** A file base name for [name]: characters a file name cannot hold become '_'. */
    @JvmStatic
    fun H(name: String) = name.replace(Regex("[\\\\/:*?\"<>|\\x00-\\x1f]"), "_").trim().ifEmpty { "song" }
}
