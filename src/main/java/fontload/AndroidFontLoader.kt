@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package fontload

import android.content.Context

/** `AndroidFontLoader(context)`; the flags word of the compiled call selects nothing here. */
fun AndroidFontLoader(context: Context, flags: Int): Any = androidx.compose.ui.text.font.AndroidFontLoader(context)
