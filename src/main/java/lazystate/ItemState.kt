package lazystate

interface ItemEntry {
    val key: Any
}

/** The animations kept for one key of a lazy layout. */
typealias ItemState = lazylayout.ItemInfo
