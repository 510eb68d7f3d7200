/*
 * Handles the results that come back to MainActivity from activity-result launchers, and the
 * constructor's kind decides how the untyped result is read. Kind 0 casts it to Boolean for the
 * storage permission callback. Kind 1 reads it as a Google sign-in ActivityResult: it rebuilds a
 * GoogleSignInResult from the returned intent's extras, wraps that in a Task and, on success,
 * starts the view model's login. Any other kind treats it as the result of an app update and only
 * shows a toast. The cast must match the launcher the handler was registered for, or a
 * ClassCastException is thrown.
 */
package app.account

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.paywall.LoginCallback
import com.example.callavel.MainActivity
import com.example.callavel.R
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.ApiExceptionUtil
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * kind is fixed at construction, so each instance should be registered for one kind of launcher
 * only.
 */
class ActivityResultHandler(private val activity: MainActivity, private val kind: Int) :
    ActivityResultCallback<Any?> {
    override fun onActivityResult(o: Any?) {
        when (kind) {
            0 -> {
                // Both outcomes of the storage permission request reach storagePermissionCallback
                activity.storagePermissionCallback(o as Boolean)
            }

            1 -> {
                val result = o as ActivityResult
                val resultCode = result.resultCode
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // Read the sign-in result carried by the returned intent
                        val internalError = Status.v
                        val data: Intent? = result.data
                        // With no intent data the rebuilt result has no account and carries the
                        // status held in internalError.
                        val signInResult = if (data == null) {
                            GoogleSignInResult(null, internalError)
                        } else {
                            val extraStatus = data.getParcelableExtra<Status>("googleSignInStatus")
                            val extraAccount = data.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")
                            // With no account, the status comes from the googleSignInStatus extra
                            // if one is present and from internalError otherwise. When an account
                            // is present it is always paired with Status.e, and any status extra
                            // is ignored.
                            if (extraAccount == null) {
                                GoogleSignInResult(null, extraStatus ?: internalError)
                            } else {
                                GoogleSignInResult(extraAccount, Status.e)
                            }
                        }
                        val status = signInResult.status
                        val signedInAccount = signInResult.signInAccount
                        // The task succeeds only when status.i() holds and an account exists.
                        // Otherwise it fails with an ApiException built from that status, which
                        // getResult below rethrows into the catch.
                        val task: Task<GoogleSignInAccount> = if (status.i() && signedInAccount != null) {
                            Tasks.forResult(signedInAccount)
                        } else {
                            Tasks.forException(ApiExceptionUtil.fromStatus(status))
                        }
                        try {
                            // Throws ApiException when sign-in failed
                            val signInAccount = task.getResult(ApiException::class.java)
                            // The value read into idToken goes, with the activity, into a
                            // LoginCallback, which login receives.
                            val idToken = signInAccount.d
                            activity.viewModel().login(
                                activity,
                                LoginCallback(
                                    29,
                                    activity,
                                    idToken
                                )
                            )
                        } catch (exception: ApiException) {
                            // The exception message is formatted into sign_in_failed and shown as
                            // a long toast. The failure is logged but not rethrown.
                            val message = activity.getString(R.string.sign_in_failed, exception.message)
                            Log.d("callavel_debug_tag", "makeToast: $message")
                            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                        }
                    }

                    Activity.RESULT_CANCELED -> {
                        val message = activity.getString(R.string.sign_in_cancelled)
                        Log.d("callavel_debug_tag", "makeToast: $message")
                        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                        // onSignInCancelled runs after the cancel toast is shown.
                        activity.onSignInCancelled()
                    }

                    else -> {
                        // Any other result code builds a sign_in_unfinished message formatted with
                        // the whole ActivityResult, passes it to the view model's message through
                        // j, and passes true to showPaywall through j.
                        val viewModel = activity.viewModel()
                        val errorMessage = activity.getString(R.string.sign_in_unfinished, result)
                        viewModel.message.j(errorMessage)
                        viewModel.showPaywall.j(true)
                    }
                }
            }

            else -> {
                val result = o as ActivityResult
                val resultCode = result.resultCode
                if (resultCode == Activity.RESULT_OK) {
                    val message = "Update successfully completed!"
                    Log.d("callavel_debug_tag", "makeToast: $message")
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                } else if (resultCode == 0) {
                    val message = "Update canceled. Please update the app."
                    Log.d("callavel_debug_tag", "makeToast: $message")
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                } else {
                    val message = "An error occurred while updating the app!"
                    Log.d("callavel_debug_tag", "makeToast: $message")
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
