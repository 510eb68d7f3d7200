package app.factory

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlin.jvm.internal.Lambda

class ProviderLambda(val first: Int, val second: Int, val id: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        // Id 0 builds a LazyListState; every other id builds a LazyGridState.
        return when (id) {
            0 -> LazyListState(first, second)
            else -> LazyGridState(first, second)
        }
    }
}
