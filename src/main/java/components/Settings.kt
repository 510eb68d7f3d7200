/*
 * Builds settings list rows and label-value lines. SettingsRow picks its leading icon by the
 * item's category, and LabeledValue runs through the runtime compose helper with an explicit
 * composer.
 */
package components

import runtime.compose
import runtime.Composer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import model.SettingsItem

/** One settings row: the item's icon and title, an optional line under it; a tap runs onItemClick. */
@Composable
fun SettingsRow(modifier: Modifier, settingsItem: SettingsItem, onItemClick: () -> Unit, supportingText: String? = null) {
    // The click handler is applied before the caller's modifier, so any padding the caller adds
    // stays inside the tappable area. A null supportingText leaves the supporting slot empty.
    // Category 2 takes its icon from the drawable id and any other category from the vector icon;
    // either value is asserted non-null.
    ListItem(
        headlineContent = { Text(settingsItem.title) },
        modifier = Modifier.clickable(onClick = onItemClick).then(modifier),
        supportingContent = supportingText?.let { { Text(it) } },
        leadingContent = {
            if (settingsItem.category == 2) Icon(painterResource(settingsItem.id!!), null) else Icon(settingsItem.icon!!, null)
        },
    )
}

/** "label  value" on one line. */
fun LabeledValue(label: String, value: String, modifier: Modifier?, composer: Composer, changed: Int, default: Int) = compose(composer) {
    Row((modifier ?: Modifier).padding(horizontal = 16.dp, vertical = 4.dp)) {
        // The label takes all remaining width, which pushes the value to the row's end.
        Text(label, Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
        Text(value)
    }
}
