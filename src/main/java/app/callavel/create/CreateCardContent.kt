/*
 * Lays out a card screen as a full-size column: a CardInputField showing the title, subtitle and
 * selected index, with an optional ActionButton below it. It keeps no state of its own. Arrow
 * clicks pass their Int straight to onTextFieldArrowClick, and button clicks go to onActionClick.
 */
package app.callavel.create

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.callavel.components.ActionButton
import app.callavel.input.CardInputField

@Composable
fun ColumnScope.CreateCardContent(
    cardTitle: String,
    cardTitleStyle: TextStyle,
    cardSubtitle: String,
    selectedIndex: Int,
    onTextFieldArrowClick: (Int) -> Unit,
    textFieldArrowColors: CardColors,
    showAction: Boolean,
    onActionClick: () -> Unit,
    actionText: String
) {
    // Modifier.weight inside this block refers to this inner Column, so the input field's sizing
    // does not depend on the caller's ColumnScope receiver.
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Input area takes the height left over by the optional action
        CardInputField(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            cardTitle = cardTitle,
            onTextFieldArrowClick = { onTextFieldArrowClick(it) },
            textFieldArrowColors = textFieldArrowColors,
            selectedIndex = selectedIndex,
            cardTitleStyle = cardTitleStyle,
            cardSubtitle = cardSubtitle
        )

        // When false, the input field is the only child, and its weight gives it the full height.
        if (showAction) {
            // Optional full-width action below the input
            ActionButton(
                modifier = Modifier.padding(8.dp).fillMaxWidth(),
                text = actionText,
                onClick = { onActionClick() }
            )
        }
    }
}
