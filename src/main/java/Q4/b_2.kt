/*
 * Adapts a spacer, a dialog and pooling-container listener removal for compiled callers. B wraps a
 * view so that PoolingListeners.Listeners can remove a listener through the customview extension.
 * c builds default DialogProperties itself when the mask asks for them.
 */
package Q4

import runtime.compiled
import runtime.compose
import runtime.Composer
import android.view.View
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.removePoolingContainerListener

object b_2 {
    /**
     * Each call makes a new wrapper that holds only the view.
     */
    @JvmStatic
    fun B(view: View) = PoolingListeners(view)

    /** `Spacer(modifier)`. */
    @JvmStatic
    fun f(composer: Any?, modifier: Modifier) = compose(composer) { Spacer(modifier) }

    /** `Dialog(onDismissRequest, properties, content)`; bit 1 of the mask leaves the properties at their defaults. */
    @JvmStatic
    fun c(onDismissRequest: () -> Unit, properties: DialogProperties?, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, default: Int) =
        compose(composer) {
            // When the 2 bit of default is clear, properties must be non-null or !! throws.
            // content gets the current composer and changed 0.
            Dialog(onDismissRequest, if (default and 2 != 0) DialogProperties() else properties!!) { content(currentComposer.compiled, 0) }
        }
}

/** A view's pooling-container listeners: [a] removes one from the view. */
class PoolingListeners(view: View) {
    @JvmField val a = Listeners(view)

    class Listeners(private val view: View) {
        fun remove(listener: PoolingContainerListener) = view.removePoolingContainerListener(listener)
    }
}
