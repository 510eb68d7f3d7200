package app.config

import android.content.Context

/** The rating prompt's remote-config values: sessions before it shows, sessions after "not now", the star threshold. */
class DialogState(val context: Context) {
    var session: Int? = null
    var sessionAfterShowNever: Int? = null
    var threshold: Int? = null
}
