/*
 * Loads a painter by resource id and draws a song's pair of action buttons side by side.
 * SongActionButton runs its row in a restartable group under a fixed key, passing an object made
 * from all its arguments. The row holds a filled primary button and an outlined secondary one.
 */
package ui

import runtime.compiled
import runtime.Composer
import runtime.restartable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.songscreen.SongActionButtons
import app.songscreen.SongActionButtonsContent

object UpdateManagerFactory {
    /** `painterResource(id)`. */
    @JvmStatic
    fun loadPainter(composer: Any?, id: Int): Painter = controls.Controls.painterResource(composer as Composer, id)

    /** A song's two actions: a button labelled [label] and an outlined one labelled [contentDescription]. */
    @JvmStatic
    fun SongActionButton(
        index: Int, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit, label: String, contentDescription: String,
        modifier: Modifier, composer: Composer, changed: Int, default: Int,
    ) = restartable(composer, -1319612236, SongActionButtonsContent(index, onPrimaryClick, onSecondaryClick, label, contentDescription, modifier, changed, default)) {
        // spacedBy puts 8dp between the buttons and none before the first or after the last.
        Row(modifier, Arrangement.spacedBy(8.dp)) {
            // The label content is invoked with the button's RowScope as its receiver.
            Button(onPrimaryClick) { SongActionButtons(label, changed, 0)(this, currentComposer.compiled, 0) }
            OutlinedButton(onSecondaryClick) { SongActionButtons(contentDescription, changed, 1)(this, currentComposer.compiled, 0) }
        }
    }
}
