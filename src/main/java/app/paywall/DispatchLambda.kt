package app.paywall

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import rating.RatingPrefs

/**
 * The rating dialog's answer, as kind 17: the stars given, or 0 for "not now". Enough stars open
 * the app's store page; fewer are recorded, and so is "not now".
 */
class DispatchLambda(
    private val ratingPrefs: RatingPrefs,
    private val context: Context,
    private val activity: Activity,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(stars: Int) {
        val edit = ratingPrefs.prefs.edit()
        when {
            stars == 0 -> edit.putBoolean("show_never", true)
            stars >= ratingPrefs.starThreshold -> {
                edit.putBoolean("store_showed", true)
                val page = Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
                activity.startActivity(Intent(Intent.ACTION_VIEW, page))
            }
            else -> edit.putBoolean("rated_below_threshold", true)
        }
        edit.apply()
    }
}
