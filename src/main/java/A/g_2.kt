package A

import android.content.Context
import app.storage.PreferencesDelegate
import java.io.File

/** A preferences store's file: `datastore/<name>.preferences_pb` in the app's files (kind 15). */
class g_2(private val kind: Int, private val context: Context, private val delegate: PreferencesDelegate) : () -> File {
    override fun invoke() = File(context.filesDir, "datastore/${delegate.name}.preferences_pb")
}
