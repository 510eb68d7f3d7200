@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package textstyle

/** A `TextAlign` boxed in compiled form (3 = Center). */
class TextAlign(value: Int) {
    val align = androidx.compose.ui.text.style.TextAlign(value)
}
