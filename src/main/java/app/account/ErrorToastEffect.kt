/*
 * A suspend effect that shows the held exception's message as a long toast and also logs it; while
 * the state holds null it does nothing.
 */
package app.account

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class ErrorToastEffect(
    val errorMessageState: State<Exception?>,
    val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        errorMessageState.value?.let { e ->
            val text = e.message.toString()
            Log.d("callavel_debug_tag", "makeToast: $text")
            Toast.makeText(context, text, Toast.LENGTH_LONG).show()
        }
    }
}
