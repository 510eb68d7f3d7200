@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package material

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

object Surfaces {
    /** material3 `Card` with compiled-form content. */
    @JvmStatic
    fun card(
        modifier: Modifier, shape: Shape, colors: CardColors?, elevation: CardElevation, border: BorderStroke?,
        content: (Any?, Any?, Any?) -> Any?, composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        Card(modifier, shape, colors ?: CardDefaults.cardColors(), elevation, border) {
            content(this, currentComposer.compiled, 0)
        }
    }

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
        Button({ onClick() }, modifier, enabled || default and 4 != 0) { content(this, currentComposer.compiled, 0) }
    }
}

/** material3 `Text` in compiled form. */
object Texts {
    @JvmField
    val text = J.c2_2::b
}

/** The theme's typography, with the styles the code reads. */
typealias Typography = J.d2_2

object Typographies {
    @JvmField
    val localTypography = J.e2_2.a
}

/** The theme's colour scheme, with the colours the code reads. */
typealias ColorScheme = J.L_2

object ColorSchemes {
    @JvmField
    val localColorScheme = J.N_2.a
}
