/*
 * Keyboard-action form of the info-dialog check. On an IME action it reads the stored never-show
 * preference and either marks neverShowInfoDialogState or runs input validation. Only a successful
 * validation sets validateInputsState to true, and neither state is cleared here, so callers must
 * reset them after reacting.
 */
package app.callavel.create

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import app.callavel.util.AppUtils

internal class InfoDialogHandler(
    private val viewModel: SongViewModel2,
    private val context: Context,
    private val infoCode: String?,
    private val onDismiss: () -> Unit,
    private val neverShowInfoDialogState: MutableState<Any?>,
    private val songTextState: MutableState<Any?>,
    private val lyricsState: MutableState<Any?>,
    private val styleState: MutableState<Any?>,
    private val validateInputsState: MutableState<Any?>,
) : ((KeyboardActionScope) -> Unit) {

    override fun invoke(scope: KeyboardActionScope) {
        // Defaults to false when the key has never been written.
        val shouldNeverShowDialog = (viewModel.preferencesHolder.sharedPreferences as SharedPreferences)
            .getBoolean(
                "never_show_info_dialog_checked_status",
                false
            )
        if (shouldNeverShowDialog) {
            neverShowInfoDialogState.value = true
        } else {
            // The title, lyrics and style states are cast to String and throw if they hold
            // anything else, including null. An infoCode of "7" passes 7; any non-numeric value
            // passes null.
            if (AppUtils.validateInputsAndToast(
                    songTextState.value as String,
                    lyricsState.value as String,
                    styleState.value as String,
                    context,
                    infoCode?.toIntOrNull(),
                    onDismiss
                )
            ) {
                validateInputsState.value = true
            }
        }
    }
}
