/*
 * Shows the current message of messageState as a long toast, logging it first; nothing happens
 * while the value is null.
 */
package app.paywall

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.State

suspend fun ToastEffect(
    messageState: State<String?>,
    appContext: Context,
) {
    if (messageState.value != null) {
        val message = messageState.value ?: ""
        Log.d("app_debug_tag", "makeToast: $message")
        Toast.makeText(appContext, message, Toast.LENGTH_LONG).show()
    }
}
