/*
 * Draws a stepper card: a title above an inner tinted row with left and right arrows around a
 * centred subtitle. The arrows change no state; they only report the index one below or one above
 * selectedIndex. The caller owns the index, any bounds or wrapping, and the subtitle, and must
 * pass new values back in for the card to change.
 */
package app.callavel.input

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A card with a title over a row where arrows step the selected index, reported by [onTextFieldArrowClick]. */
@Composable
fun CardInputField(
    modifier: Modifier,
    cardTitle: String,
    onTextFieldArrowClick: (Int) -> Unit,
    textFieldArrowColors: CardColors,
    selectedIndex: Int,
    cardTitleStyle: TextStyle,
    cardSubtitle: String,
) {
    Card(modifier) {
        Text(cardTitle, Modifier.padding(16.dp), style = cardTitleStyle)
        // The inner card spans the width less 16dp on each side, and its colours come entirely
        // from textFieldArrowColors.
        Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp), colors = textFieldArrowColors) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // No lower bound is applied: with selectedIndex 0, this reports -1 and leaves
                // clamping to the caller.
                IconButton({ onTextFieldArrowClick(selectedIndex - 1) }) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, null)
                }
                // weight(1f) gives the subtitle all the width left between the two buttons, which
                // keeps the arrows at the edges.
                Text(cardSubtitle, Modifier.weight(1f), textAlign = TextAlign.Center)
                // No upper bound either: with selectedIndex 4, this reports 5, whatever the number
                // of choices.
                IconButton({ onTextFieldArrowClick(selectedIndex + 1) }) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null)
                }
            }
        }
    }
}
