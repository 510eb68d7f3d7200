// Stand-in for Play in-app update: an update exists when the system property appupdate.versionCode names a version
// above the installed one (unset: no update); starting the flow launches the given launcher with an IntentSenderRequest.
package com.google.android.play.core.appupdate

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.model.UpdateAvailability

object AppUpdateManagerFactory {
    @JvmStatic fun create(context: Context) = AppUpdateManager(context.applicationContext)
}

class AppUpdateManager internal constructor(private val context: Context) {
    val appUpdateInfo: Task<AppUpdateInfo>
        get() {
            val installed = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
            val available = System.getProperty("appupdate.versionCode")?.toLong() ?: installed
            val state = if (available > installed) UpdateAvailability.UPDATE_AVAILABLE else UpdateAvailability.UPDATE_NOT_AVAILABLE
            return Tasks.forResult(AppUpdateInfo(context.packageName, state))
        }

    fun startUpdateFlowForResult(
        info: AppUpdateInfo,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        options: AppUpdateOptions,
    ): Boolean {
        if (!info.isUpdateTypeAllowed(options.appUpdateType())) return false
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${info.packageName()}"))
        launcher.launch(IntentSenderRequest.Builder(PendingIntent.getActivity(context, 0, store, PendingIntent.FLAG_IMMUTABLE)).build())
        return true
    }
}

class AppUpdateInfo internal constructor(private val packageName: String, private val availability: Int) {
    fun packageName() = packageName
    fun updateAvailability() = availability
    /**
     * The type is ignored: any update type counts as allowed whenever an update is available,
     * whereas real update info can allow one type and not the other.
     */
    fun isUpdateTypeAllowed(type: Int) = availability == UpdateAvailability.UPDATE_AVAILABLE
}

class AppUpdateOptions private constructor(private val type: Int) {
    fun appUpdateType() = type

    companion object {
        @JvmStatic fun defaultOptions(type: Int) = AppUpdateOptions(type)
    }
}
