// Stand-in for Firebase Remote Config's obfuscated names:
// d_2 = the activate() continuation, o_2 = RemoteConfigComponent.
package H5

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Copies the fetched values into the activated cache when they differ; the result says whether it did. */
class d_2(
    private val config: FirebaseRemoteConfig,
    private val activated: Task<Map<String, String>?>,
    private val fetched: Task<Map<String, String>?>,
    private val kind: Int,
) : Continuation<List<Task<*>>, Task<Boolean>> {
    override fun then(task: Task<List<Task<*>>>): Task<Boolean> {
        val values = fetched.result
        if (values == null || values == activated.result) return Tasks.forResult(false)
        config.d.values = values
        return Tasks.forResult(true)
    }
}

/** RemoteConfigComponent: a() is the app's default FirebaseRemoteConfig. */
class o_2(val app: FirebaseApp) {
    private val default by lazy { FirebaseRemoteConfig() }
    fun a() = default
}
