package lazylayout

import animation.ItemAnimation
import keys.KeyIndexMap

/** An item of a lazy list as the item animator sees it; offsets are packed as in common.Offsets. */
interface MeasuredItem {
    val animations: List<ItemAnimation>
    val index: Int
    val key: Any
    val mainAxisSizeWithSpacings: Int
    val isVertical: Boolean
    val mainAxisOffset: Int
    var nonScrollableItem: Boolean

    fun getOffset(index: Int): Long

    fun position(mainAxisOffset: Int, layoutWidth: Int, layoutHeight: Int)
}

interface MeasuredItemProvider {
    val provider: Provider

    fun getItem(index: Int): MeasuredItem

    interface Provider {
        val keyIndexMap: KeyIndexMap
    }
}

/** The animations the animator keeps for one key. */
class ItemInfo(val animations: List<ItemAnimation>)

/** Kinds 0 and 1 sort by index in the map ascending, 2 and 3 descending. */
class IndexComparator(private val keyIndexMap: KeyIndexMap, private val kind: Int) : Comparator<MeasuredItem> {
    override fun compare(first: MeasuredItem, second: MeasuredItem): Int {
        val order = keyIndexMap.getIndex(first.key).compareTo(keyIndexMap.getIndex(second.key))
        return if (kind < 2) order else -order
    }
}
