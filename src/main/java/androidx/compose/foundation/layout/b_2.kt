@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** `BoxScope` in compiled form: [a] is the scope, [b] its `Modifier.align`. */
class b_2 private constructor() {
    fun b(modifier: Modifier, alignment: Alignment) = with(BoxScopeInstance) { modifier.align(alignment) }

    companion object {
        @JvmField
        val a = b_2()
    }
}
