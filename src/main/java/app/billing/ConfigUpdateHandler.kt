/*
 * Routes remote-config update and error callbacks by the id fixed at construction. For id 0, an
 * update starts two tasks on the RemoteConfigHolder target and chains a continuation once both
 * end, and an error is only logged. For other ids, an error marks the p_2 target under its lock
 * and then goes to its g method.
 */
package app.billing

import I5.p_2
import android.util.Log
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import completion.CompletionListener
import com.google.android.gms.tasks.Tasks
import H5.d_2

class ConfigUpdateHandler(val target: Any, val id: Int) {

    fun onConfigUpdate(configUpdate: ConfigUpdate) {
        when (id) {
            0 -> {
                val updatedKeys = configUpdate.a
                updatedKeys.toList()
                // Activate the fetched config values once both caches are loaded
                val remoteConfig = (target as RemoteConfigHolder).remoteConfig()
                val activatedTask = remoteConfig.d.b()
                val fetchedTask = remoteConfig.e.b()
                // whenAllComplete resolves whether each task succeeds or fails, so the
                // continuation runs on executor remoteConfig.c in both cases.
                Tasks.whenAllComplete(activatedTask, fetchedTask)
                    .continueWithTask(remoteConfig.c, d_2(remoteConfig, activatedTask, fetchedTask, 0))
                    .addOnCompleteListener(CompletionListener(26))
            }
        }
    }

    fun onError(error: FirebaseRemoteConfigException) = handleError(error)

    fun handleError(error: FirebaseRemoteConfigException) {
        when (id) {
            0 -> {
                val simpleName = ConfigUpdateHandler::class.java.simpleName
                error.printStackTrace()
                Log.e("app_debug_tag", "{" + simpleName + "} " + error)
            }

            else -> {
                synchronized(target as p_2) {
                    (target as p_2).d = true
                }
                (target as p_2).g(error)
            }

        }
    }


    private fun ignoreUpdate(configUpdate: ConfigUpdate) {
    }


}
