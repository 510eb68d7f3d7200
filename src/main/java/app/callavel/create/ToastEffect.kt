/*
 * Shows a long Toast and a debug log whenever toastMessage changes to a non-null string. Setting
 * the same string again does not restart the effect, so no second toast appears.
 */
package app.callavel.create

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
fun ToastEffect(context: Context, toastMessage: MutableState<String?>) {
    LaunchedEffect(toastMessage.value) {
        toastMessage.value?.let {
            Log.d("callavel_debug_tag", "makeToast: $it")
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }
    }
}
