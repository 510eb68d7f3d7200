/*
 * Callback used by the settings screen. Kind 0 signs out of Google through the shared client,
 * shows a signed_out toast, starts a new MainActivity and finishes the current one. Any other kind
 * only finishes the activity.
 */
package app.account

import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.example.callavel.MainActivity
import com.example.callavel.R
import common.GeometryFactory
import listeners.SignOutListener

class SignOutAction(
    private val activity: MainActivity,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                activity.viewModel()
                // googleSignInClient must already be set, because the !! throws if it is null.
                val signInClient = GeometryFactory.googleSignInClient!!
                // signOut completes asynchronously. The toast and the restart below run at once,
                // without waiting for either listener.
                signInClient.signOut()
                    .addOnCompleteListener(SignOutListener(5))
                    .addOnFailureListener(SignOutListener(6))
                val message = activity.getString(R.string.signed_out)
                Log.d("callavel_debug_tag", "makeToast: $message")
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                val nativeIntent = Intent(activity, MainActivity::class.java)
                nativeIntent.setFlags(335544320)
                activity.startActivity(nativeIntent)
                // Finishing after startActivity removes the old instance, so the restarted
                // activity is the one that stays.
                activity.finish()
                Unit
            }

            else -> {
                activity.finish()
                return Unit
            }
        }
    }
}
