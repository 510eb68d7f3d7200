package holders

/** A grid's scroll position: first visible item and its offset. */
typealias PairHolder = androidx.compose.foundation.lazy.grid.LazyGridState
