package lazystate

import animation.ItemAnimation

interface ItemEntry {
    val key: Any
}

/** The animations kept for one key of a lazy layout. */
class ItemState(val animations: List<ItemAnimation>)
