/*
 * Composer-taking paywall texts: a centred body line that can restart itself, and a full-width
 * centred header read from the paywall title string.
 */
package components

import runtime.compiled
import runtime.Composer
import runtime.restartable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.paywall.ComposableCallLambda
import com.example.callavel.R

/** The paywall's texts. */
object TextComponents {
    /**
     * The restart lambda rebuilds the call from the text, modifier and flags through
     * ComposableCallLambda, so a recomposition reruns it with the same arguments.
     */
    @JvmStatic
    fun Text(changed: Int, default: Int, composer: Composer, modifier: Modifier, text: String) =
        restartable(composer, 1263400418, { c, _ -> ComposableCallLambda(text, modifier, changed, default)(c.compiled, 0) }) {
            Text(text, modifier, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        }

    /** The paywall's header. */
    @JvmStatic
    fun TopItem(composer: Composer, changed: Int) = runtime.compose(composer) {
        // The padding comes after fillMaxWidth, so the text is inset 16 dp within the full width.
        Text(
            stringResource(R.string.paywall_title),
            Modifier.fillMaxWidth().padding(16.dp),
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center,
        )
    }
}
