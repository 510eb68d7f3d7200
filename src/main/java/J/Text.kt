@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package J

import runtime.compiled
import runtime.compose
import runtime.composeValue
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.material3.internal.Strings
import androidx.compose.material3.internal.getString
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** A parameter of a compiled call: the value given, or null where the defaults mask marks it default. */
private fun <T> given(default: Int, index: Int, value: T): T? = value.takeIf { default and (1 shl index) == 0 }

/** material3 `Text`, in compiled form: colours and text units as packed values. */
object c2_2 {
    @JvmStatic
    fun b(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: N0.i_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Any?, changed: Int, changed1: Int,
        default: Int,
    ) = compose(composer) {
        Text(
            text.orEmpty(),
            modifier = given(default, 1, modifier) ?: Modifier,
            color = given(default, 2, Color(color.toULong())) ?: Color.Unspecified,
            fontSize = given(default, 3, TextUnit(fontSize)) ?: TextUnit.Unspecified,
            fontStyle = given(default, 4, fontStyle),
            fontWeight = given(default, 5, fontWeight),
            fontFamily = given(default, 6, fontFamily),
            letterSpacing = given(default, 7, TextUnit(letterSpacing)) ?: TextUnit.Unspecified,
            textDecoration = given(default, 8, textDecoration),
            textAlign = given(default, 9, textAlign)?.align,
            lineHeight = given(default, 10, TextUnit(lineHeight)) ?: TextUnit.Unspecified,
            overflow = given(default, 11, TextOverflow(overflow)) ?: TextOverflow.Clip,
            softWrap = given(default, 12, softWrap) ?: true,
            maxLines = given(default, 13, maxLines) ?: Int.MAX_VALUE,
            minLines = given(default, 14, minLines) ?: 1,
            onTextLayout = given(default, 15, onTextLayout),
            style = given(default, 16, style) ?: LocalTextStyle.current,
        )
    }

    /** `ProvideTextStyle(style, content)`. */
    @JvmStatic
    fun a(style: TextStyle, content: (Any?, Any?) -> Unit, composer: Any?, changed: Int) = compose(composer) {
        ProvideTextStyle(style) { content(currentComposer.compiled, 0) }
    }
}

/** The theme's typography, with the styles the code reads. */
class d2_2(typography: Typography) {
    @JvmField val j: TextStyle = typography.bodyLarge
    @JvmField val k: TextStyle = typography.bodyMedium
    @JvmField val n: TextStyle = typography.labelMedium
    val headline: TextStyle = typography.headlineSmall
    val body: TextStyle get() = j
}

/** The theme's colour scheme, with the colours the code reads. */
class L_2(private val scheme: ColorScheme) {
    fun c(): Long = scheme.onSurfaceVariant.value.toLong()
    fun h(): Color = scheme.outlineVariant
    fun primary(): Long = scheme.primary.value.toLong()
}

object e2_2 {
    @JvmField
    val a = compositionLocalWithComputedDefaultOf { d2_2(LocalTypography.currentValue) }
}

object N_2 {
    @JvmField
    val a = compositionLocalWithComputedDefaultOf { L_2(LocalColorScheme.currentValue) }
}

/** material3 `HorizontalDivider`. */
object S_2 {
    @JvmStatic
    fun d(modifier: Modifier?, thickness: Float, color: Long, composer: Any?, changed: Int, default: Int) =
        compose(composer) { HorizontalDivider(modifier ?: Modifier, thickness.dp, Color(color.toULong())) }

    /** material3's string [id] (a `Strings` value, such as `m1_2.i`). */
    @JvmStatic
    fun n(composer: Any?, id: Int): String = composeValue(composer) { getString(Strings(id)) }
}

/** material3 `Icon` for a painter. */
object Z_2 {
    @JvmStatic
    fun a(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Any?, changed: Int, default: Int) =
        compose(composer) { Icon(painter, description, modifier ?: Modifier, Color(tint.toULong())) }
}
