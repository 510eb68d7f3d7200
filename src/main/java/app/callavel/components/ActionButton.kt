/*
 * A Material button labelled with text; tapping it calls onClick, and modifier sizes and places
 * it.
 */
package app.callavel.components

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ActionButton(modifier: Modifier, text: String, onClick: () -> Unit) {
    Button(onClick, modifier) { Text(text) }
}
