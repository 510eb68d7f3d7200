/*
 * Keeps the product, click callback, modifier and flag values fixed at construction, and each
 * invoke passes those same values to SpanRangeBuilder.ProductItem.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.billing

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.factory.SpanRangeBuilder
import com.android.billingclient.api.ProductDetails

/* Restart lambda that re-invokes the product item composable with the captured arguments. */
class ProductDetailsItem(
    val bits: Int,
    val productDetails: ProductDetails?,
    val onClick: (() -> Unit)?,
    val modifier: Modifier?,
    val changedBits: Int,
    val extraBits: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The incoming changed value is ignored. The flags are rebuilt from the captured
        // changedBits with the lowest bit set, and bits passes through unchanged as the first
        // argument.
        val c = updateChangedFlags(changedBits or 1)
        SpanRangeBuilder.ProductItem(bits, productDetails, onClick, modifier, composer, c, extraBits)
    }
}
