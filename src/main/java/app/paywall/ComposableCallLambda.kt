/*
 * Wraps one deferred text composable as a (Composer, Int) function, choosing the target once at
 * construction and forwarding the stored modifier, text and bit fields on every call.
 */
package app.paywall

import androidx.compose.ui.Modifier
import components.TextComponents
import runtime.Composer
import runtime.ComposerSupport
import updates.UpdateManagerFactory

class ComposableCallLambda private constructor(
    private val kind: Int,
    private val modifier: Modifier,
    private val text: String,
    private val changedBits: Int,
    private val defaultBits: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Argument order picks the target: modifier first gives kind 1 and UpdateManagerFactory.Label,
     * while text first gives kind 0 and TextComponents.Text.
     */
    constructor(modifier: Modifier, text: String, changedBits: Int, defaultBits: Int) :
        this(1, modifier, text, changedBits, defaultBits)

    constructor(text: String, modifier: Modifier, changedBits: Int, defaultBits: Int) :
        this(0, modifier, text, changedBits, defaultBits)

    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                // The incoming p2 is ignored, and bit 0 is forced on, so changedBits 6 becomes 7
                // before updateChangedFlags.
                val i = ComposerSupport.updateChangedFlags(changedBits or 1)
                TextComponents.Text(i, defaultBits, p1, modifier, text)
            }
            else -> {
                val i = ComposerSupport.updateChangedFlags(changedBits or 1)
                UpdateManagerFactory.Label(i, defaultBits, p1, modifier, text)
            }
        }
    }
}
