package Q4

import L.compose
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier

object b_2 {
    /** `Spacer(modifier)`. */
    @JvmStatic
    fun f(composer: Any?, modifier: Modifier) = compose(composer) { Spacer(modifier) }
}
