package listeners

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

/** Logs how signing out ended: kind 5 on completion, kind 6 on failure. */
class SignOutListener(private val kind: Int) : OnCompleteListener<Void>, OnFailureListener {
    override fun onComplete(task: Task<Void>) {
        Log.d("callavel_debug_tag", "signOut complete: ${task.isSuccessful}")
    }

    override fun onFailure(e: Exception) {
        Log.e("callavel_debug_tag", "signOut failed", e)
    }
}
