/*
 * Gives compiled-form layout code two Compose UI pieces, both of which accept either composer form
 * and unwrap it to the real composer. The first is a materializer that resolves a modifier against
 * the current composition and sets it on the current node. The second is SubcomposeLayout with a
 * measure policy handed in as a compiled-form lambda.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package measure

import runtime.compiled
import runtime.compose
import runtime.Composer
import runtime.ComposerSupport
import runtime.realComposer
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
    /**
     * The returned lambda uses only its middle argument, the composer. materialize resolves
     * composed modifiers with the real composer, and updateNode sets the result only when it
     * differs from the remembered one. modifier must be non-null.
     */
    @JvmStatic
    fun materializerOf(modifier: Modifier?): (Any?, Any?, Int) -> Unit = { _, composer, _ ->
        val real = realComposer(composer)
        ComposerSupport.updateNode(real.compiled, real.materialize(modifier!!), ComposeUiNode.SetModifier)
    }

    /** `SubcomposeLayout(state, modifier, measurePolicy)`; bit 1 of the mask leaves the modifier empty. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun subcomposeLayout(state: SubcomposeLayoutState, modifier: Modifier?, measurePolicy: (Composer, Int) -> Unit, composer: Composer, changed: Int, default: Int) =
        compose(composer) {
            // The cast goes through because both types are two-argument functions.
            // SubcomposeLayout calls the lambda with its measure scope and the Constraints in
            // those two slots.
            SubcomposeLayout(
                state, if (default and 2 != 0) Modifier else modifier!!,
                measurePolicy as Any as SubcomposeMeasureScope.(Constraints) -> MeasureResult,
            )
        }
}
