/*
 * Receives the result of an app update check and, only when an update is available and may be
 * installed immediately, asks the activity's update manager to start the immediate update flow.
 * That flow's result comes back through the activity's update launcher.
 */
package app.update

import com.example.callavel.MainActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/** The update check's answer (kind 5): an available update starts the immediate update flow. */
class ScaffoldLambda(private val activity: MainActivity, private val kind: Int) : (AppUpdateInfo) -> Unit {
    override fun invoke(info: AppUpdateInfo) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            activity.appUpdateManager.startUpdateFlowForResult(
                info,
                activity.updateLauncher,
                AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
            )
        }
    }
}
