/*
 * Shows a spinner centred on the whole screen, with the given message under it, through the
 * runtime compose helper and the caller's composer.
 */
package common

import runtime.compose
import runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object LoadingUi {
    /** A full-screen progress indicator above a message. */
    @JvmStatic
    fun loading(text: String, composer: Composer, changed: Int, default: Int) = composer.compose {
        Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
            CircularProgressIndicator()
            // The 16 dp padding applies on all four sides, which also spaces the text from the
            // spinner above it.
            Text(text, Modifier.padding(16.dp))
        }
    }
}
