/*
 * Shows a long toast when the observed error state holds an exception that has a message,
 * formatting that message into error_message. A null exception or a null message shows nothing.
 */
package app.account

import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.State
import com.example.callavel.MainActivity
import com.example.callavel.R

class ErrorToastCollector(
    private val activity: MainActivity,
    private val errorState: State<Exception?>,
) {
    suspend fun collect() {
        if (errorState.value?.message != null) {
            val message = activity.getString(R.string.error_message, errorState.value?.message)
            Log.d("callavel_debug_tag", "makeToast: $message")
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
    }
}
