@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package measure

import L.compiled
import L.compose
import L.m_2
import L.r_2
import L.realComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.node.ComposeUiNode

/** A node's modifier materializer: the modifier, materialized, is set on the current node. */
object LayoutMaterializer {
    @JvmStatic
    fun materializerOf(modifier: Modifier?): (Any?, Any?, Int) -> Unit = { _, composer, _ ->
        val real = realComposer(composer)
        r_2.updateNode(real.compiled, real.materialize(modifier!!), ComposeUiNode.SetModifier)
    }

    /** `SubcomposeLayout(state, modifier, measurePolicy)`; bit 1 of the mask leaves the modifier empty. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun subcomposeLayout(state: SubcomposeLayoutState, modifier: Modifier?, measurePolicy: (m_2, Int) -> Unit, composer: m_2, changed: Int, default: Int) =
        compose(composer) {
            SubcomposeLayout(
                state, if (default and 2 != 0) Modifier else modifier!!,
                measurePolicy as Any as SubcomposeMeasureScope.(Constraints) -> MeasureResult,
            )
        }
}
