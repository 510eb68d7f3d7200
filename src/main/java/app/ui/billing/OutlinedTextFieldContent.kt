/*
 * Builds the decoration content for a text field. When the captured value is empty it draws the
 * placeholder through Texts.text, and on every pass that is not skipped it then calls
 * innerTextField. The placeholder sits inside its own replaceable group, and innerTextField is
 * called after that group ends.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.billing

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import material.ColorScheme
import material.ColorSchemes
import material.Texts

/* Shows the placeholder text while the field is empty, then renders the inner text field. */
class OutlinedTextFieldContent(
    val value: String,
    val placeholder: String?,
    val colors: TextStyle?,
    val changedBits: Int
) : Function3<(Composer?, Int) -> Unit, Composer?, Int, Unit> {
    override fun invoke(innerTextField: (Composer?, Int) -> Unit, composer: Composer?, changed: Int) {
        var bits = changed
        // When the caller left these bits unset, changedInstance fills them in: 4 if the
        // innerTextField instance changed, 2 if it did not.
        if ((changed and 14) == 0) {
            bits = bits or if (composer!!.changedInstance(innerTextField)) 4 else 2
        }
        if ((bits and 91) != 18 || !composer!!.skipping) {
            composer!!.startReplaceableGroup(-850254540)
            if (value.isEmpty()) {
                val color = e0.r_2.b(0.9f, (composer.consume(ColorSchemes.localColorScheme) as ColorScheme).onSurfaceVariant())
                // Bits 19 to 21 of the captured flags are shifted down to bits 1 to 3 and become
                // the flags for Texts.text. For example, a captured 2 shl 18 gives 2.
                val shift = (changedBits ushr 18) and 14
                Texts.text(
                    placeholder, null, color,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    colors, composer, shift, 0, 65530
                )
            }
            composer.endReplaceableGroup()
            innerTextField.invoke(composer, bits and 14)
        } else {
            composer!!.skipToGroupEnd()
        }
    }
}
