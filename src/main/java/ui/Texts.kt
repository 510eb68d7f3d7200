/*
 * Draws a screen title as headline-medium text with 16dp padding on every side, inside the
 * composer it is given.
 */
package ui

import runtime.compose
import runtime.Composer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Texts {
    /** A screen's title. */
    @JvmStatic
    fun Title(text: String, composer: Composer, changed: Int, default: Int) = composer.compose {
        Text(text, Modifier.padding(16.dp), style = MaterialTheme.typography.headlineMedium)
    }
}
