package lazylayout

import runtime.compose
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

/** `LazyLayoutBeyondBoundsInfo.Interval`. */
class Interval(val start: Int, val end: Int)

/** A lazy layout's item provider, as the pinned-index code asks it. */
class ItemProvider(val provider: LazyLayoutItemProvider) {
    fun itemCount(): Int = provider.itemCount

    /** `Item(index, key)`: the content of item [index]. */
    fun e(index: Int, key: Any?, composer: Any?, changed: Int) = compose(composer) { provider.Item(index, key!!) }
}

/** `LazyLayoutPinnedItemList`: the items pinned by their key and last known index. */
class PinnedItemList {
    val items = mutableListOf<PinnedItem>()

    fun get(index: Int): PinnedItem = items[index]
}

class PinnedItem(val key: Any?, val indexState: IndexState)

class IndexState(var value: Int) {
    fun intValue(): Int = value
}
