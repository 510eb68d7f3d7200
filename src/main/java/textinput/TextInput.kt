package textinput

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState

typealias KeyboardActions = androidx.compose.foundation.text.KeyboardActions

/** `KeyboardActions(onDone, onNext)`; bit 1 of the defaults mask drops onDone, bit 4 onNext. */
@Suppress("UNCHECKED_CAST")
fun KeyboardActions(onDone: Function1<*, *>?, onNext: Function1<*, *>?, mask: Int) =
    androidx.compose.foundation.text.KeyboardActions(
        onDone = (onDone as ((KeyboardActionScope) -> Unit)?).takeIf { mask and 1 == 0 },
        onNext = (onNext as ((KeyboardActionScope) -> Unit)?).takeIf { mask and 4 == 0 },
    )

/** Sets the state to the value it is given (a toggle's onCheckedChange). */
fun BooleanStateSetter(state: MutableState<Any?>, kind: Int): (Boolean) -> Unit = { state.value = it }

/** Sets the state to false (a dialog's onDismiss). */
fun StateDismissAction(state: MutableState<Any?>, kind: Int): () -> Unit = { state.value = false }
