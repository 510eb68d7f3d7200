package completion

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Kind 26: logs whether activating the fetched Remote Config values changed them.
 */
class CompletionListener(private val kind: Int) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) Log.d("app_debug_tag", "Config activated: " + task.result)
    }
}
