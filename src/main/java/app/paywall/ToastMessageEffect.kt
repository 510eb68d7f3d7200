/*
 * Logs a non-null valueState value and shows it as a long toast; a null value does nothing.
 */
package app.paywall

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.State

suspend fun ToastMessageEffect(valueState: State<String?>, appContext: Context) {
    valueState.value?.let {
        Log.d("app_debug_tag", "makeToast: $it")
        Toast.makeText(appContext, it, Toast.LENGTH_LONG).show()
    }
}
