/*
 * Declares the route strings, the songs route with its three typed arguments, and the three items
 * of the bottom bar. The placeholder names in the songs route must match the navArgument names
 * exactly so navigation can fill them.
 */
package navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.navigation.PlaylistRoutes
import com.example.callavel.R

/**
 * The create route, which is also the bar's first item.
 */
object NavRoutes {
    const val route = "create"
}

object SettingsRoute {
    const val route = "settings"
}

/** The paywall. */
object RateRoute {
    const val route = "paywall"
}

/** The songs screen: the songs as JSON, a position, and whether the songs can be deleted. */
object ApiConfig {
    /**
     * For example, a path ending /{json}/3/true fills songsJson, position 3 and showDeleteButton
     * true. A '/' inside songsJson would split its segment, and the path would no longer match.
     */
    const val route = "${PlaylistRoutes.RESULTS_PLAYLIST_URL}/{songsJson}/{position}/{showDeleteButton}"
    val arguments = listOf(
        navArgument("songsJson") { type = NavType.StringType },
        navArgument("position") { type = NavType.IntType },
        navArgument("showDeleteButton") { type = NavType.BoolType },
    )
}

/** An item of the bottom navigation bar. */
class NavItem(val route: String, val label: Int, val icon: ImageVector)

/**
 * Labels are string resource ids. The library item uses a literal route, where the other two items
 * use their route objects.
 */
val navItems = listOf(
    NavItem(NavRoutes.route, R.string.nav_create, Icons.Filled.Create),
    NavItem("library", R.string.nav_library, Icons.Filled.List),
    NavItem(SettingsRoute.route, R.string.nav_settings, Icons.Filled.Settings),
)
