@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package N0

import androidx.compose.ui.text.style.TextAlign

/** A `TextAlign` boxed in compiled form (3 = Center). */
class i_2(value: Int) {
    val align = TextAlign(value)
}
