/*
 * Lets compiled-form calls use material3 composables and theme values. Each entry point takes the
 * library parameters plus a composer and change or default masks. It runs the material3 composable
 * through compose or composeValue, which turn either composer form into the real one. Content
 * lambdas are called back with the current composer wrapped by compiled and changed flags of 0.
 * Texts.text uses its default mask to choose, for each parameter, between the value given and
 * material3's default. Typography and ColorScheme wrap the theme objects, read through locals
 * built from material3's own locals when nothing is provided.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package material

import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import runtime.compiled
import runtime.compose
import runtime.composeValue
import runtime.Composer
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import textstyle.TextAlign

object Surfaces {
    /** material3 `Card` with compiled-form content. */
    @JvmStatic
    fun card(
        modifier: Modifier, shape: Shape, colors: CardColors?, elevation: CardElevation, border: BorderStroke?,
        content: (Any?, Any?, Any?) -> Any?, composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        // A null colors becomes CardDefaults.cardColors(). It is read here, inside the
        // composition, because that call is itself composable.
        Card(modifier, shape, colors ?: CardDefaults.cardColors(), elevation, border) {
            // The card's ColumnScope goes in as the content's first argument, followed by the
            // current composer in compiled form and changed flags of 0.
            content(this, currentComposer.compiled, 0)
        }
    }

    /**
     * Builds the card's elevation set with the given value as its resting elevation in dp, so 2f
     * gives 2.dp. CardDefaults.cardElevation is composable, so it must run through composeValue.
     */
    @JvmStatic
    fun cardElevation(elevation: Float, composer: Composer): CardElevation =
        composer.composeValue { CardDefaults.cardElevation(elevation.dp) }

    /**
     * material3 `Button` with compiled-form content; the one call's defaults mask leaves the shape,
     * colours, elevation, border, padding and interaction source at their defaults.
     */
    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: Modifier, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, interactionSource: Any?, content: (Any?, Any?, Any?) -> Any?,
        composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        // Bit 2 (value 4) of the mask marks enabled as defaulted, and material3's default is true.
        // So default = 4 with enabled = false still gives an enabled button. The mask check binds
        // before ||, because the infix and ranks above != and || ranks lowest.
        Button({ onClick() }, modifier, enabled || default and 4 != 0) { content(this, currentComposer.compiled, 0) }
    }
}

/** A parameter of a compiled call: the value given, or null where the defaults mask marks it default. */
private fun <T> given(default: Int, index: Int, value: T): T? = value.takeIf { default and (1 shl index) == 0 }

/** material3 `Text`, in compiled form: colours and text units as packed values. */
object Texts {
    /**
     * Parameter i of Text is checked against bit i of default, with text at index 0, modifier at
     * index 1 and so on up to style at index 16. A set bit means the caller left that parameter
     * out, so the material3 default is used in place of the raw value. A null text becomes an
     * empty string.
     */
    @JvmStatic
    fun text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Any?, changed: Int, changed1: Int,
        default: Int,
    ) = compose(composer) {
        // The packed arguments are rebuilt before the mask check. color is a Color's raw bits
        // turned back with toULong. fontSize, letterSpacing and lineHeight are packed TextUnits,
        // and overflow is TextOverflow's Int value. For example, default = 4 marks only color,
        // which becomes Color.Unspecified, while every other argument is used as given. textAlign
        // is unwrapped through its align property.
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
    fun provideTextStyle(style: TextStyle, content: (Any?, Any?) -> Unit, composer: Any?, changed: Int) = compose(composer) {
        // The inner content gets the current composer in compiled form and changed flags of 0, so
        // it sees the style that ProvideTextStyle has put in LocalTextStyle.
        ProvideTextStyle(style) { content(currentComposer.compiled, 0) }
    }
}

/** The theme's typography, with the styles the code reads. */
class Typography(typography: androidx.compose.material3.Typography) {
    /**
     * Holds bodyLarge under the name body. Like the other fields, it is read once when the wrapper
     * is built.
     */
    @JvmField val body: TextStyle = typography.bodyLarge
    @JvmField val bodyMedium: TextStyle = typography.bodyMedium
    @JvmField val labelMedium: TextStyle = typography.labelMedium
    val headline: TextStyle = typography.headlineSmall
}

/** The theme's colour scheme, with the colours the code reads. */
class ColorScheme(private val scheme: androidx.compose.material3.ColorScheme) {
    /**
     * Returns the colour's packed bits (Color.value) as a Long, the same packed form that
     * Texts.text turns back with toULong.
     */
    fun onSurfaceVariant(): Long = scheme.onSurfaceVariant.value.toLong()
    /**
     * Returned as a Color, unlike the two packed getters beside it.
     */
    fun outlineVariant(): Color = scheme.outlineVariant
    fun primary(): Long = scheme.primary.value.toLong()
}

/**
 * Holds the local through which compiled code reads the theme's typography.
 */
object Typographies {
    /**
     * When nothing is provided, the default is built from LocalTypography's value in the reading
     * composition, so it follows the MaterialTheme in place there.
     */
    @JvmField
    val localTypography = compositionLocalWithComputedDefaultOf { Typography(LocalTypography.currentValue) }
}

/**
 * Holds the local through which compiled code reads the theme's colours.
 */
object ColorSchemes {
    /**
     * When nothing is provided, the default wraps LocalColorScheme's value in the reading
     * composition.
     */
    @JvmField
    val localColorScheme = compositionLocalWithComputedDefaultOf { ColorScheme(LocalColorScheme.currentValue) }
}
