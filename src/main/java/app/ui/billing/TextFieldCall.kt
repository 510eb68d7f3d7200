/*
 * Keeps nine values fixed at construction and hands them to TextFields.call on every invoke;
 * changedBits2 is the only one changed on the way.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.billing

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.fields.TextFields
import focus.FocusRequester

/* Restart lambda that re-invokes the text field composable with the captured arguments. */
class TextFieldCall(
    val modifier: Modifier?,
    val label: String?,
    val onValueChange: ((String) -> Unit)?,
    val options: FocusRequester?,
    val changedBits: Int,
    val source: KeyboardActions?,
    val hint: String?,
    val changedBits2: Int,
    val extraBits: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The two flag fields are kept apart. changedBits goes through as an ordinary argument in
        // its own position, while changedBits2 with its lowest bit set becomes the restart flags.
        // The incoming changed value is not read.
        val c = updateChangedFlags(changedBits2 or 1)
        TextFields.call(modifier, label, onValueChange, options, changedBits, source, hint, composer, c, extraBits)
    }
}
