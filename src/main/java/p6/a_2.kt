/*
 * Gives compiled-form code three helpers: registering a composable navigation destination, drawing
 * one song row, and a pinnable lazy-layout item. Each hands content back with the current composer
 * in compiled form and changed flags of 0. i runs in its own restart group keyed -1188270541,
 * restarted through a ComposableLambda that holds the same item and onClick.
 */
package p6

import K2.k_2
import runtime.compiled
import T.b_2
import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import app.composables.ComposableLambda
import com.example.callavel.data.create.response.Item
import runtime.compose
import runtime.Composer
import runtime.restartable
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.currentComposer
import androidx.navigation.NamedNavArgument
import androidx.navigation.compose.composable

object a_2 {
    /** `composable(route, arguments) { entry -> }` with compiled-form content. */
    @JvmStatic
    fun o(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: b_2, mask: Int) {
        // A null arguments list registers the route with none. Content gets the destination's
        // AnimatedContentScope first and the back-stack entry passed through k_2 second.
        builder.composable(route, arguments ?: emptyList()) { entry ->
            content(this, k_2(entry), currentComposer.compiled, 0)
        }
    }

    /** A song of a list: its title and style; a tap runs [onClick]. */
    @JvmStatic
    fun i(item: Item, onClick: () -> Unit, composer: Composer, changed: Int): Unit =
        restartable(composer, -1188270541, ComposableLambda(item, onClick, changed, 18)) {
            // item.title is the headline and item.meta.tags the supporting line. The whole row
            // responds to taps.
            ListItem(
                headlineContent = { Text(item.title) },
                supportingContent = { Text(item.meta.tags) },
                modifier = Modifier.clickable(onClick = onClick),
            )
        }

    /** `LazyLayoutPinnableItem(key, index, pinnedItemList, content)`: the item stays composed while pinned. */
    @JvmStatic
    fun d(key: Any?, index: Int, pinnedItemList: LazyLayoutPinnedItemList, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
        compose(composer) { LazyLayoutPinnableItem(key, index, pinnedItemList) { content(currentComposer.compiled, 0) } }
}
