@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package m0

import runtime.compiled
import runtime.compose
import runtime.Composer
import android.content.Context
import androidx.compose.foundation.layout.Column
import P1.l_2
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.PopulateVisibleList
import app.billing.BillingViewModel
import app.paywall.CreditsNoticeLambda
import app.paywall.PaywallAnalyticsEffect
import app.paywall.PaywallItemLambda
import app.paywall.ProductItemLambda
import ui.showError

object d_2 {
    /** `IntSize(width, height)`, packed. */
    @JvmStatic
    fun f(width: Int, height: Int): Long = IntSize(width, height).packedValue

    /** `Offset(x, y)`, packed. */
    @JvmStatic
    fun i(x: Float, y: Float): Long = Offset(x, y).packedValue

    /** `Modifier.windowInsetsPadding(insets)`. */
    @JvmStatic
    fun u(modifier: Modifier, insets: D.Q0) = modifier.windowInsetsPadding(insets.insets)

    /** Keeps [visible] equal to the back stack entries in [transitions] whose lifecycle is started. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun k(visible: List<*>, transitions: Collection<*>, composer: Any?, changed: Int) = compose(composer) {
        (visible as MutableList<NavBackStackEntry>).PopulateVisibleList(transitions as Collection<NavBackStackEntry>)
    }

    /**
     * The paywall: header, notice, credits text and a card per product; a tap on a card buys the
     * product. Once shown, it connects billing and logs `paywall_displayed`.
     */
    @JvmStatic
    fun d(viewModel: BillingViewModel, context: Context, composer: Composer, changed: Int) = compose(composer) {
        LaunchedEffect(viewModel) { PaywallAnalyticsEffect(viewModel, context) }
        LazyColumn {
            item { PaywallItemLambda.ITEM_FIRST(this, currentComposer.compiled, 0) }
            item { PaywallItemLambda.ITEM_SECOND(this, currentComposer.compiled, 0) }
            item { CreditsNoticeLambda.INSTANCE(currentComposer.compiled, 0) }
            items(viewModel.products.size) { ProductItemLambda(viewModel.products, context, viewModel)(this, it, currentComposer.compiled, 0) }
        }
    }

    /** The paywall screen: a close button above the paywall. */
    @JvmStatic
    fun h(viewModel: BillingViewModel, onClose: () -> Unit, composer: Composer, changed: Int) = compose(composer) {
        Column {
            IconButton(onClose) { Icon(Icons.Filled.Close, "Close") }
            d(viewModel, LocalContext.current, currentComposer.compiled, 0)
        }
    }

    /** Shows a playback error that is not retried. */
    @JvmStatic
    fun Z(context: Context, error: l_2) = showError(context, error.exception)
}
