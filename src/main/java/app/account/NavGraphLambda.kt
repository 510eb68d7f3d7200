/*
 * Acts as three callbacks, chosen by kind. Kind 0 opens the songs screen for a list of Items with
 * the last flag set to false. Kind 1 wraps a single Item in a one-element list and opens it with
 * the flag set to true. Any other kind takes a NavGraphBuilder and registers five destinations
 * through a_2.o. Each destination's content is a b_2 that wraps a NavComposableLambda of kinds 0
 * to 3 in registration order, except the rate route, which wraps RateContent.
 */
package app.account

import T.b_2
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.example.callavel.MainActivity
import com.example.callavel.data.create.response.Item
import navigation.ApiConfig
import navigation.NavRoutes
import navigation.RateRoute
import navigation.SettingsRoute
import p6.a_2
import rate.RateContent

class NavGraphLambda(
    private val activity: MainActivity,
    private val navController: NavHostController,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val songs = p1 as List<Item>
                // Kind 1 passes true here instead of false; that is the only other difference
                // between the two navigation branches.
                MainActivity.navigateToSongs(
                    activity, navController, songs, false
                )
            }

            1 -> {
                val song = p1 as Item
                val songs = listOf(song)
                MainActivity.navigateToSongs(
                    activity, navController, songs, true
                )
            }

            else -> {
                val navGraphBuilder = p1 as NavGraphBuilder
                // The order of kinds 0 to 3 across these registrations must match the branches of
                // NavComposableLambda.invoke, or a route will show the wrong screen.
                a_2.o(
                    navGraphBuilder,
                    NavRoutes.route,
                    null,
                    b_2(
                        416171980, true, NavComposableLambda(
                            activity, navController, 0
                        )
                    ),
                    126
                )
                a_2.o(
                    navGraphBuilder,
                    "library",
                    null,
                    b_2(
                        -132672893, true, NavComposableLambda(
                            activity, navController, 1
                        )
                    ),
                    126
                )
                a_2.o(
                    navGraphBuilder,
                    SettingsRoute.route,
                    null,
                    b_2(
                        2059840900, true, NavComposableLambda(
                            activity, navController, 2
                        )
                    ),
                    126
                )
                // This is the only destination registered with declared arguments, and the only
                // one given 124 instead of 126. Its content, kind 3, reads songsJson and
                // showDeleteButton from the back-stack entry.
                a_2.o(
                    navGraphBuilder,
                    ApiConfig.route,
                    ApiConfig.arguments,
                    b_2(
                        -42612603, true, NavComposableLambda(
                            activity, navController, 3
                        )
                    ),
                    124
                )
                // The rate destination takes its content from RateContent and the controller, not
                // from NavComposableLambda.
                a_2.o(
                    navGraphBuilder,
                    RateRoute.route,
                    null,
                    b_2(
                        -2145066106, true, RateContent(
                            navController, 1
                        )
                    ),
                    126
                )
            }
        }
    }
}
