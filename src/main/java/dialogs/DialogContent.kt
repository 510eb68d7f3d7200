package dialogs

import androidx.compose.runtime.MutableState
import app.callavel.create.SongViewModel2

/**
 * The confirm dialog's answer: it closes the dialog and starts the creation; a ticked box stores
 * that the dialog is not to be shown again.
 */
fun DialogContent(
    viewModel: SongViewModel2, showDialog: MutableState<Any?>, createTrigger: MutableState<Any?>, kind: Int,
): (Boolean) -> Unit = { neverShowAgain ->
    if (neverShowAgain) {
        viewModel.preferencesHolder.sharedPreferences.edit()
            .putBoolean("never_show_info_dialog_checked_status", true).apply()
    }
    showDialog.value = false
    createTrigger.value = true
}
