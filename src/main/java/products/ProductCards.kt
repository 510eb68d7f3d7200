/*
 * Forwards a product card call to SpanRangeBuilder.ProductItem. It wraps onClick in a new lambda
 * and passes every other argument through as given.
 */
package products

import app.factory.SpanRangeBuilder
import com.android.billingclient.api.ProductDetails
import androidx.compose.ui.Modifier

object ProductCards {
    /** `SpanRangeBuilder.ProductItem`. */
    @JvmStatic
    fun ProductCard(
        index: Int, productDetails: ProductDetails, onClick: () -> Any?, modifier: Modifier?, composer: Any?,
        changed: Int, default: Int,
    ) = SpanRangeBuilder.ProductItem(index, productDetails, { onClick() }, modifier, composer, changed, default)
}
