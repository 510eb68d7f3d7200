package rating

import android.content.Context
import android.content.SharedPreferences
import app.config.DialogState

/**
 * The rating prompt's stored choices and session count. Each instance counts one session: the
 * prompt takes one per app start.
 */
class RatingPrefs(context: Context, dialogState: DialogState) {
    val prefs: SharedPreferences = context.getSharedPreferences("rating", Context.MODE_PRIVATE)
    val threshold: Int = dialogState.session ?: 0
    val neverThreshold: Int = dialogState.sessionAfterShowNever ?: 0
    val starThreshold: Int = dialogState.threshold ?: 0
    val sessions: Int = prefs.getInt("sessions", 0) + 1

    init {
        prefs.edit().putInt("sessions", sessions).apply()
    }

    /** Whether this session is the [every]th since counting began. */
    fun isDue(every: Int): Boolean = every > 0 && sessions % every == 0
}
