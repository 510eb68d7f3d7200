/*
 * Adapts Compose font and constraint types for callers that pass untyped or primitive values. The
 * suppressions let the file reach Compose members that are not public, such as the resolver and
 * interceptor constructors.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package font

import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.PlatformFontLoader
import androidx.compose.ui.text.font.PlatformResolveInterceptor
import androidx.compose.ui.unit.Constraints

/** `FontFamilyResolverImpl(platformFontLoader, platformResolveInterceptor)`. */
fun FontFamilyResolverImpl(loader: Any, interceptor: Any): FontFamily.Resolver =
    androidx.compose.ui.text.font.FontFamilyResolverImpl(loader as PlatformFontLoader, interceptor as PlatformResolveInterceptor)

/** `AndroidFontResolveInterceptor(fontWeightAdjustment)`. */
fun FontWeightAdjustment(adjustment: Int): Any = AndroidFontResolveInterceptor(adjustment)

/**
 * Exposes Compose's bold weight as a static field.
 */
object FontWeight {
    @JvmField
    val bold = androidx.compose.ui.text.font.FontWeight.Bold
}

/**
 * Packs four bounds into one Long; Constraints.Infinity as a maximum means unbounded.
 */
object ConstraintsPacker {
    /** The packed value of `Constraints(minWidth, maxWidth, minHeight, maxHeight)`. */
    @JvmStatic
    fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value
}
