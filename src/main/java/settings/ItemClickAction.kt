package settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * A settings row's tap: opens the row's page of the system settings (kind 0 sound, 1 display,
 * 2 all settings, 3 security, 4 this app's details).
 */
class ItemClickAction(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() = context.startActivity(
        when (kind) {
            0 -> Intent(Settings.ACTION_SOUND_SETTINGS)
            1 -> Intent(Settings.ACTION_DISPLAY_SETTINGS)
            2 -> Intent(Settings.ACTION_SETTINGS)
            3 -> Intent(Settings.ACTION_SECURITY_SETTINGS)
            else -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        }
    )
}
