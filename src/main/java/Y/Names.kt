package Y

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The empty `Modifier`. */
object j_2 {
    @JvmField
    val b: Modifier = Modifier
}

/** `Alignment` constants. */
object a_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val w: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val x: Alignment.Vertical = Alignment.Top
    @JvmField val z: Alignment.Horizontal = Alignment.Start
}
