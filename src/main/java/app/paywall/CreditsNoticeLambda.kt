package app.paywall

import androidx.compose.ui.Modifier
import components.TextComponents
import runtime.Composer
import runtime.ComposerImpl

class CreditsNoticeLambda : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The 0xb mask must leave exactly 2 before isSkipping() is consulted. For example, p2 = 2 or 6
        // qualifies, while p2 = 3 draws the text.
        if (p2 and 0xb == 2 && (p1 as ComposerImpl).isSkipping()) {
            p1.skipToGroupEnd()
        } else {
            TextComponents.Text(
                54,
                0,
                p1,
                androidx.compose.foundation.layout.a_2.k(
                    Modifier,
                    4f,
                    0f,
                    2,
                ),
                "Each music creation costs 10 credits and you get an alternative for free",
            )
        }
    }

    companion object {
        val INSTANCE = CreditsNoticeLambda()
    }
}
