package configfetch

import android.content.SharedPreferences
import app.remoteconfig.RemoteConfigUpdates

/**
 * Fetches the config template and returns its version; the last fetched version is kept in
 * metadata.preferences as last_template_version.
 */
class FetchHandler(val metadata: Metadata, val fetch: () -> Long) {
    class Metadata(val preferences: SharedPreferences)
}

/** The activated config values. */
class ConfigStorage

/**
 * Fetches once; a version older than the announced one is fetched again while attempts remain.
 */
class FetchRetryTask(
    private val updates: RemoteConfigUpdates,
    private val remainingAttempts: Int,
    private val targetVersion: Long
) : Runnable {
    override fun run() {
        val handler = updates.target as FetchHandler
        val version = handler.fetch()
        if (version < targetVersion) {
            updates.scheduleFetch(remainingAttempts - 1, targetVersion)
        } else {
            handler.metadata.preferences.edit().putLong("last_template_version", version).apply()
        }
    }
}
