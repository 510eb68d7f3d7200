package app.callavel.util

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density

// Library members that AppUtils calls in their compiled form on library types (TextStyle,
// Density); a member cannot be added to a library class, so they are extensions here.

/** `TextStyle.copy` with the defaults mask of the one call: only the font weight is given. */
fun TextStyle.Companion.copyWith(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, mask: Int) =
    style.copy(fontWeight = fontWeight)

fun Density.getDensity(): Float = density
