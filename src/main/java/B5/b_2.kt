@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package B5

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap

/** `NearestRangeKeyIndexMap(range, content)`: the keys of the items in [range], by index and back. */
fun b_2(range: IntRange, content: LazyLayoutIntervalContent<*>): Any = NearestRangeKeyIndexMap(range, content)
