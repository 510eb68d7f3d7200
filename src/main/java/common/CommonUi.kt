/*
 * Composer-taking wrappers for shared Compose UI: a string-resource lookup, saveable state that
 * survives recreation, and a confirm dialog with a don't-show-again checkbox. Each body runs
 * through the runtime helpers with the composer passed in.
 */
package common

import resources.StringResources
import runtime.compose
import runtime.composeValue
import runtime.Composer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.example.callavel.R

object CommonUi {
    @JvmField
    val stringResource = StringResources::getString

    /**
     * The inputs act as keys, so when any of them changes, init runs again. A null result from
     * init throws because of the non-null assertion.
     */
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any>, saver: Any?, init: Function0<*>, composer: Composer, changed: Int): Any =
        composer.composeValue { rememberSaveable(*inputs) { init()!! } }

    /**
     * Asks to confirm, with a box to not ask again; [onConfirm] is told whether it is ticked. A
     * null title or text takes the default one.
     */
    @JvmStatic
    fun confirmDialog(
        onDismiss: Function0<*>, onConfirm: (Boolean) -> Unit, checked: Boolean, onCheckedChange: (Any?) -> Unit,
        title: String?, text: String?, composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        // The confirm button passes the current checkbox state to onConfirm. Dismissing outside
        // the dialog and pressing cancel both call onDismiss.
        AlertDialog(
            { onDismiss() },
            { TextButton({ onConfirm(checked) }) { Text(stringResource(R.string.create_button)) } },
            dismissButton = { TextButton({ onDismiss() }) { Text(stringResource(R.string.cancel)) } },
            title = { Text(title ?: stringResource(R.string.create_confirm_title)) },
            text = {
                Column {
                    Text(text ?: stringResource(R.string.create_confirm_message))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The checkbox shows the checked value but does not keep its own state, so
                        // the caller must update checked through onCheckedChange.
                        Checkbox(checked, onCheckedChange)
                        Text(stringResource(R.string.dont_show_again))
                    }
                }
            },
        )
    }
}
