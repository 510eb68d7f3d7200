@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package J

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.internal.Strings
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.paneTitle

/** material3's string ids (`Strings`): [i] is the dialog pane's title. */
object m1_2 {
    @JvmField val i: Int = Strings.Dialog.value
}

/** A dialog's least width (dp). */
object i_2 {
    @JvmField val a = 280f
}

/** A merged semantics block; kind 0 titles a dialog pane with [label]. */
class l_2(private val label: String, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        (receiver as SemanticsPropertyReceiver).paneTitle = label
    }
}

/** A navigation bar's height and the space between its items (dp). */
object t0_2 {
    @JvmField val a = 80f
    @JvmField val b = 8f
}

/** A composition local; [a] gives it a value. */
class Local<T>(private val local: ProvidableCompositionLocal<T>) {
    fun a(value: T) = local provides value
}

object H0_2 {
    @JvmField val a = Local(LocalTextSelectionColors)
}

/** A checkbox's check-mark paths: the mark [a], its measure [b], and the part of the mark that is drawn [c]. */
class F_2(@JvmField val a: e0.g_2, @JvmField val b: PathMeasure, @JvmField val c: e0.g_2)

/** `AndroidPathMeasure` over the platform measure [a]. */
class PathMeasure(@JvmField val a: android.graphics.PathMeasure = android.graphics.PathMeasure()) {
    /** `getSegment(start, stop, destination)`: copies that part of the measured path into [destination]. */
    fun a(start: Float, stop: Float, destination: Any?) = a.getSegment(start, stop, (destination as e0.g_2).a, true)
}

/** A checkbox's stroke width and corner radius (dp). */
object K_2 {
    @JvmField val c = 2f
    @JvmField val d = 2f
}
