/*
 * Draws one settings row chosen by caseIndex. Each row is built from the item that getSettingsItem
 * returns and is given a click callback. Case 0 uses item 1 with ApplicationSupplier. Cases 1 to 4
 * use item caseIndex + 1 with ItemClickAction(context, caseIndex - 1). Case 5 shows item 6 with no
 * click handling, and every other index shows item 7. Item 0 is never requested here.
 */
package settings

import app.actions.ApplicationSupplier
import android.content.Context
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.SettingsRow

class ComposableContent(private val viewModel: SettingsViewModel, private val context: Context, private val caseIndex: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // The item index is one more than caseIndex in every branch, so caseIndex 0 reads
                // item 1.
                val item = viewModel.getSettingsItem(context, 1)
                SettingsRow(
                    Modifier.padding(16.dp),
                    item,
                    ApplicationSupplier(2, viewModel, context)
                )
            }

            1 -> {
                val item = viewModel.getSettingsItem(context, 2)
                SettingsRow(
                    Modifier.padding(16.dp),
                    item,
                    ItemClickAction(context, 0)
                )
            }

            2 -> {
                val item = viewModel.getSettingsItem(context, 3)
                SettingsRow(
                    Modifier.padding(16.dp),
                    item,
                    ItemClickAction(context, 1)
                )
            }

            3 -> {
                val item = viewModel.getSettingsItem(context, 4)
                SettingsRow(
                    Modifier.padding(16.dp),
                    item,
                    ItemClickAction(context, 2)
                )
            }

            4 -> {
                val item = viewModel.getSettingsItem(context, 5)
                SettingsRow(
                    Modifier.padding(16.dp),
                    item,
                    ItemClickAction(context, 3)
                )
            }

            5 -> {
                // This row does nothing when clicked, because EMPTY ignores the click, and it
                // shows fixed supporting text.
                val item = viewModel.getSettingsItem(context, 6)
                SettingsRow(
                    modifier = Modifier.padding(16.dp),
                    settingsItem = item,
                    onItemClick = EmptyAction.EMPTY,
                    supportingText = "2.7.8"
                )
            }

            else -> {
                // The else branch also catches indexes 6 and up, so every one of them draws this
                // same row.
                val item = viewModel.getSettingsItem(context, 7)
                SettingsRow(
                    modifier = Modifier.padding(16.dp),
                    settingsItem = item,
                    onItemClick = ItemClickAction(context, 4),
                    supportingText = Settings.Secure.getString(context.contentResolver, "android_id").toString()
                )
            }
        }
    }
}
