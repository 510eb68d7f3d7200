package B0

import androidx.compose.ui.text.AnnotatedString

/** `AnnotatedString(text)`: the mask marks the span and paragraph styles as defaulted. */
fun f_2(mask: Int, text: String, marker: Any?) = AnnotatedString(text)
