/*
 * Supplies two shared lazy-list item bodies, picked by kind: kind 0 draws TextComponents.TopItem,
 * and any other kind draws the paywall notice text. Both read the Composer from p2 and the change
 * bits from p3, and skip only when those bits and the composer allow it. p1 is cast to
 * LazyItemScope but not otherwise used.
 */
package app.paywall

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import com.example.callavel.R
import components.TextComponents
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl

class PaywallItemLambda(private val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val p1 = p1 as LazyItemScope
                val p2 = p2 as Composer
                // p3 must be a Number; any other value throws ClassCastException.
                val p3 = (p3 as Number).toInt()
                // isSkipping() is consulted only when p3 masked with 0x51 is exactly 16. For example, 16
                // qualifies, while 17 or 80 go straight to TopItem.
                if (p3 and 0x51 == 16 && (p2 as ComposerImpl).isSkipping()) {
                    p2.skipToGroupEnd()
                } else {
                    TextComponents.TopItem(p2, 0)
                }
                return Unit
            }
            else -> {
                val p1 = p1 as LazyItemScope
                val p2 = p2 as Composer
                val p3 = (p3 as Number).toInt()
                // This is the same 0x51 test as kind 0: for example, 16 can skip, while 17 always
                // draws.
                if (p3 and 0x51 == 16 && (p2 as ComposerImpl).isSkipping()) {
                    p2.skipToGroupEnd()
                } else {
                    TextComponents.Text(
                        48,
                        0,
                        p2,
                        androidx.compose.foundation.layout.a_2.i(
                            Modifier,
                            8f,
                        ),
                        StringResources.getString(p2, R.string.notice_paywall),
                    )
                }
                return Unit
            }
        }
    }

    companion object {
        /**
         * ITEM_FIRST uses kind 0 (TopItem) and ITEM_SECOND uses kind 1 (notice text).
         */
        val ITEM_FIRST = PaywallItemLambda(0)
        val ITEM_SECOND = PaywallItemLambda(1)
    }
}
