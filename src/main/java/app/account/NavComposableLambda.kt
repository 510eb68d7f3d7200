/*
 * Supplies the screen content for each navigation destination, chosen by kind: song creation,
 * library, settings, and the songs list. Only the third argument, cast to Composer, is always
 * used; the songs list also reads the second argument as a k_2. The callbacks built here route
 * item selection through NavGraphLambda, rating through RateAppAction and sign-out through
 * SignOutAction.
 */
package app.account

import K2.k_2
import runtime.Composer
import androidx.navigation.NavHostController
import com.example.callavel.MainActivity
import app.callavel.util.AppUtils
import settings.BrushFactory
import songs.UpdateManagerFactory

class NavComposableLambda(private val activity: MainActivity, private val navController: NavHostController, private val kind: Int) :
    Function4<Any?, Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val composer = p3 as Composer
        when (kind) {
            0 -> AppUtils.CreateSongScreen(
                null, NavGraphLambda(
                    activity, navController, 0
                ), RateAppAction(
                    activity, navController, 0
                ), composer, 0, 1
            )

            1 -> UpdateManagerFactory.LibraryScreen(
                null, NavGraphLambda(
                    activity, navController, 1
                ), composer, 0, 1
            )

            2 -> BrushFactory.SettingsScreen(
                RateAppAction(
                    activity, navController, 1
                ), SignOutAction(activity, 0), null, composer, 0, 4
            )

            else -> {
                // The songs list reads songsJson and showDeleteButton from entry.a(). A missing
                // flag defaults to false, and a missing songsJson means nothing is composed for
                // this destination.
                val entry = p2 as k_2
                val songsJson = entry.a()?.getString("songsJson")
                val showDeleteButton = entry.a()?.getBoolean("showDeleteButton") ?: false
                songsJson?.let {
                    UpdateManagerFactory.SongsScreen(
                        it,
                        null,
                        showDeleteButton,
                        RateAppAction(activity, navController, 2),
                        composer,
                        0,
                        2
                    )
                }
            }
        }
        // Unit is returned on every path; the screens are emitted into the composer as a side
        // effect.
        return Unit
    }
}
