/*
 * Builds the body and the restart lambda of the song input card. InputFieldContent returns a
 * three-argument lambda that composes, through the composer it is handed, an outlined text field
 * and then an optional button inside the given column. InputFieldRestart returns a lambda that
 * calls AppUtils.SongInputField again with the captured arguments and the new composer, passing
 * the first changed word with its lowest bit set.
 */
@file:Suppress("UNCHECKED_CAST")

package create

import focus.FocusRequester
import runtime.compose
import runtime.Composer
import runtime.ComposerSupport
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.callavel.util.AppUtils

/** `ImeAction`s by their value (6 = Next, 7 = Done). */
val imeActions = with(ImeAction) { listOf(None, Default, Go, Search, Send, Previous, Next, Done) }

/**
 * The card body of `AppUtils.SongInputField`: the text field, then, when [showButton], the button
 * that fills it.
 */
fun InputFieldContent(
    value: String, onTextChange: Function1<*, *>, changed1: Int, focusRequester: FocusRequester, imeAction: Int,
    keyboardActions: KeyboardActions, buttonText: String, changed: Int, showButton: Boolean,
    onButtonClick: Function0<*>, label: String?,
): (Any?, Any?, Any?) -> Unit = { scope, composer, _ ->
    compose(composer) {
        // The scope argument must be a ColumnScope, since weight and align below come from it; any
        // other object fails the cast.
        with(scope as ColumnScope) {
            // imeAction indexes imeActions, so it must lie in 0 to 7; for example 7 gives Done. A
            // null or empty label leaves the field without a label slot, and weight(1f) gives the
            // field the column's remaining height.
            OutlinedTextField(
                value, onTextChange as (String) -> Unit,
                Modifier.fillMaxWidth().weight(1f).padding(8.dp).focusRequester(focusRequester.requester),
                label = label?.takeIf { it.isNotEmpty() }?.let { { Text(it) } },
                keyboardOptions = KeyboardOptions(imeAction = imeActions[imeAction]),
                keyboardActions = keyboardActions,
            )
            // The button sits at the column's end edge and calls onButtonClick, discarding its
            // result.
            if (showButton) TextButton({ onButtonClick() }, Modifier.align(Alignment.End)) { Text(buttonText) }
        }
    }
}

/** Restart lambda of `AppUtils.SongInputField`. */
fun InputFieldRestart(
    modifier: Modifier?, label: String?, showButton: Boolean, height: Float, value: String, buttonText: String,
    onButtonClick: Function0<*>, imeAction: Int, keyboardActions: KeyboardActions, focusRequester: FocusRequester,
    onTextChange: Function1<*, *>, changed: Int, changed1: Int, default: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    AppUtils.SongInputField(
        modifier, label, showButton, height, value, buttonText, onButtonClick, imeAction, keyboardActions,
        focusRequester, onTextChange, composer, ComposerSupport.updateChangedFlags(changed or 1), ComposerSupport.updateChangedFlags(changed1), default,
    )
}
