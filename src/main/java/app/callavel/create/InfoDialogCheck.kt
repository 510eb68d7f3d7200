/*
 * Click callback that, based on a stored preference, either flags the never-show-info-dialog state
 * or validates the song inputs. When the preference is set, validation is skipped entirely.
 * Otherwise validateInputsState becomes true only if AppUtils accepts the inputs, and nothing here
 * resets either state to false.
 */
package app.callavel.create

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import app.callavel.util.AppUtils

internal class InfoDialogCheck(
    private val viewModel: SongViewModel2,
    private val context: Context,
    private val infoCode: String?,
    private val onDismiss: () -> Unit,
    private val neverShowInfoDialogState: MutableState<Any?>,
    private val songTextState: MutableState<Any?>,
    private val lyricsState: MutableState<Any?>,
    private val styleState: MutableState<Any?>,
    private val validateInputsState: MutableState<Any?>,
) : (() -> Unit) {

    override fun invoke() {
        // A missing key reads as false, so inputs are validated until the preference is written.
        val shouldNeverShowDialog = (viewModel.preferencesHolder.sharedPreferences as SharedPreferences)
            .getBoolean(
                "never_show_info_dialog_checked_status",
                false
            )

        when (shouldNeverShowDialog) {

            true -> {
                neverShowInfoDialogState.value = true
            }

            false -> {
                // The three states must hold Strings, or the casts throw. infoCode becomes null
                // when it is absent or not numeric, such as "12a".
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
}
