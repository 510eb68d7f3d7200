@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package measure

import L.m_2
import L.r_2
import L.z0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

/** A node's modifier materializer: the modifier, materialized, is set on the current node. */
object LayoutMaterializer {
    @JvmStatic
    fun materializerOf(modifier: Modifier): (z0_2, m_2, Int) -> Unit = { _, composer, _ ->
        r_2.U(composer, composer.composer.materialize(modifier), ComposeUiNode.SetModifier)
    }

    @JvmStatic
    fun i(modifier: Modifier) = materializerOf(modifier)

    @JvmStatic
    fun j(modifier: Modifier) = materializerOf(modifier)
}
