@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package measure

import L.compiled
import L.r_2
import L.realComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

/** A node's modifier materializer: the modifier, materialized, is set on the current node. */
object LayoutMaterializer {
    @JvmStatic
    fun materializerOf(modifier: Modifier?): (Any?, Any?, Int) -> Unit = { _, composer, _ ->
        val real = realComposer(composer)
        r_2.U(real.compiled, real.materialize(modifier!!), ComposeUiNode.SetModifier)
    }

    @JvmStatic
    fun i(modifier: Modifier) = materializerOf(modifier)

    @JvmStatic
    fun j(modifier: Modifier) = materializerOf(modifier)
}
