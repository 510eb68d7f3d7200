package updates

import L.compiled
import L.m_2
import L.restartable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.paywall.ComposableCallLambda

object UpdateManagerFactory {
    @JvmStatic
    fun Label(changed: Int, default: Int, composer: m_2, modifier: Modifier, text: String) =
        restartable(composer, -1845233175, { c, _ -> ComposableCallLambda(modifier, text, changed, default)(c.compiled, 0) }) {
            Text(text, modifier, style = MaterialTheme.typography.labelLarge)
        }
}
