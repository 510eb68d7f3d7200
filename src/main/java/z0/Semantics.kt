/*
 * Exposes the text-substitution action key and the text property key, and applies a semantics
 * modifier whose block gets the property receiver.
 */
package z0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** `SemanticsActions` keys. */
object h {
    @JvmField val i = SemanticsActions.SetTextSubstitution
}

/** `SemanticsProperties` keys. */
object p_2 {
    @JvmField val u = SemanticsProperties.Text
}

object k_2 {
    /** `Modifier.semantics(mergeDescendants, properties)`. */
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: (Any?) -> Unit) =
        modifier.semantics(mergeDescendants) { properties(this as SemanticsPropertyReceiver) }
}
