/*
 * Wraps a LazyListState with a derived state of the item range near its scroll position. It also
 * builds the internal item provider a lazy list uses, from that state, its interval content, item
 * scope and key-index map. The provider's casts fail with ClassCastException when the content,
 * scope or map is not the concrete internal type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/** A `LazyListState`; [c] is its scroll position. */
class x_2(@JvmField val state: LazyListState) {
    @JvmField val c = Position(state)

    /** A scroll position: [f] is the range of items near it. */
    class Position(state: LazyListState) {
        // Recomputed from the list state's reads, so readers see the range change as the list
        // scrolls.
        @JvmField val f: State<IntRange> = derivedStateOf { state.nearestRange }
    }
}

/** `LazyListItemProviderImpl(state, content, itemScope, keyIndexMap)`. */
fun i_2(state: x_2, content: LazyLayoutIntervalContent<*>, itemScope: LazyItemScope, keyIndexMap: Any): LazyLayoutItemProvider =
    LazyListItemProviderImpl(state.state, content as LazyListIntervalContent, itemScope as LazyItemScopeImpl, keyIndexMap as LazyLayoutKeyIndexMap)
