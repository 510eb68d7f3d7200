package p6

import K2.A_2
import K2.k_2
import L.compiled
import T.b_2
import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.example.callavel.data.create.response.Item
import L.m_2
import L.restartable
import androidx.navigation.NamedNavArgument
import androidx.navigation.compose.composable

object a_2 {
    /** `composable(route, arguments) { entry -> }` with compiled-form content. */
    @JvmStatic
    fun o(builder: A_2, route: String, arguments: List<NamedNavArgument>?, content: b_2, mask: Int) {
        builder.composable(route, arguments ?: emptyList()) { entry ->
            content(this, k_2(entry), currentComposer.compiled, 0)
        }
    }

    /** A song of a list: its title and style; a tap runs [onClick]. */
    @JvmStatic
    fun i(item: Item, onClick: () -> Unit, composer: m_2, changed: Int): Unit =
        restartable(composer, -1188270541, { c, _ -> i(item, onClick, c.compiled, changed or 1) }) {
            ListItem(
                headlineContent = { Text(item.title) },
                supportingContent = { Text(item.meta.tags) },
                modifier = Modifier.clickable(onClick = onClick),
            )
        }
}
