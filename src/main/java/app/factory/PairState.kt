package app.factory

/** A list's scroll position: first visible item and its offset. */
typealias PairState = androidx.compose.foundation.lazy.LazyListState
