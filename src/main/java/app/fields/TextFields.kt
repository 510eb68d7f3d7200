/*
 * Draws an outlined text field that owns its text. The text lives in rememberSaveable, so it
 * survives configuration changes and state restoration. Every edit updates it and is then
 * forwarded to onValueChange. Callers cannot set or clear the text; they only observe it.
 * imeAction is an index into imeActions that picks the keyboard's action key.
 */
package app.fields

import focus.FocusRequester
import runtime.restartable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import app.ui.billing.TextFieldCall
import create.imeActions

object TextFields {
    /**
     * An outlined text field that keeps its own text and reports each change to [onValueChange];
     * [imeAction] is the keyboard's action (6 = Next, 7 = Done), [hint] the placeholder.
     */
    @JvmStatic
    fun call(
        modifier: Modifier?, label: String?, onValueChange: ((String) -> Unit)?, focusRequester: FocusRequester?, imeAction: Int,
        keyboardActions: KeyboardActions?, hint: String?, composer: Any?, changed: Int, default: Int,
    ) = restartable(composer, 1630291394, TextFieldCall(modifier, label, onValueChange, focusRequester, imeAction, keyboardActions, hint, changed, default)) {
        val text = rememberSaveable { mutableStateOf("") }
        // A null focusRequester leaves the modifier unchanged. Label and hint slots are passed
        // only when non-null, since a null slot draws nothing.
        OutlinedTextField(
            text.value, { text.value = it; onValueChange?.invoke(it) },
            (modifier ?: Modifier).let { if (focusRequester != null) it.focusRequester(focusRequester.requester) else it },
            label = label?.let { { Text(it) } },
            placeholder = hint?.let { { Text(it) } },
            keyboardOptions = KeyboardOptions(imeAction = imeActions[imeAction]),
            keyboardActions = keyboardActions ?: KeyboardActions.Default,
        )
    }
}
