/*
 * Builds the bottom navigation bar and hosts the screens. The bar holds no selection of its own:
 * each item compares itself with currentItem. A tap hands the item to setSelectedItem before
 * navigating, so the caller must pass the new item back in for the highlight to move.
 * NavigationHost gives the scaffold's padding to the activity's nav host as a modifier.
 */
package app.account

import runtime.compiled
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import com.example.callavel.MainActivity
import navigation.NavItem
import navigation.navItems

/** The bottom bar: one item per top-level screen; a tap opens that screen. */
@Composable
fun BottomNavigationBar(
    activity: MainActivity,
    currentItem: NavItem,
    navController: NavHostController,
    setSelectedItem: (NavItem) -> Unit,
) {
    NavigationBar {
        // Items appear in navItems order, and each label string is resolved once, serving as both
        // the text and the icon's description.
        navItems.forEach { item ->
            val label = stringResource(item.label)
            NavigationBarItem(
                selected = item == currentItem,
                onClick = {
                    setSelectedItem(item)
                    navController.navigate(item.route) {
                        // Pops back to the start destination, so switching tabs replaces screens
                        // instead of stacking them on the back stack.
                        popUpTo(navController.graph.findStartDestination().id)
                        // Tapping the tab already on top reuses that entry instead of pushing a
                        // second copy.
                        launchSingleTop = true
                    }
                },
                icon = { Icon(item.icon, label) },
                label = { Text(label) },
            )
        }
    }
}

/** The screens, inside the scaffold's padding. */
@Composable
fun NavigationHost(activity: MainActivity, navController: NavHostController, padding: PaddingValues) {
    // Passes the current composer explicitly and 0 for both trailing flag arguments.
    activity.AppNavHost(navController, Modifier.padding(padding), currentComposer.compiled, 0, 0)
}
