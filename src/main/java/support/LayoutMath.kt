/*
 * Reaches two internal Compose helpers: one packs two Ints into one Long, the other finds a lazy
 * layout item's index by key.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package support

import androidx.compose.foundation.lazy.layout.findIndexByKey
import lazylayout.ItemProvider

object LayoutMath {
    /**
     * The first value fills the high 32 bits and the second the low: packInts(1, 2) is
     * 0x1_0000_0002.
     */
    @JvmStatic
    fun packInts(first: Int, second: Int): Long = androidx.compose.ui.util.packInts(first, second)

    /** `LazyLayoutItemProvider.findIndexByKey(key, lastKnownIndex)`. */
    @JvmStatic
    fun findIndexByKey(lastKnownIndex: Int, key: Any?, itemProvider: ItemProvider): Int =
        itemProvider.provider.findIndexByKey(key, lastKnownIndex)
}
