package ui

import android.content.Context
import android.util.Log
import android.widget.Toast

/** Toasts an error's message; nothing for no error. */
fun showError(context: Context, error: Exception?) {
    error ?: return
    val text = error.message.toString()
    Log.d("callavel_debug_tag", "makeToast: $text")
    Toast.makeText(context, text, Toast.LENGTH_LONG).show()
}
