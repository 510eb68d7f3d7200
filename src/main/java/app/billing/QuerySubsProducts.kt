/*
 * Requests product details for a list of subscription ids from a connected BillingClient. It
 * returns at once and delivers the result to the callback through a SuccessListener.
 */
package app.billing

import app.paywall.ProductDetailsCallback
import callbacks.SuccessListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import kotlin.jvm.internal.Lambda

class QuerySubsProducts(val productIds: List<String>, val callback: ProductDetailsCallback) : Lambda<Any>(
    1
), (Any?) -> Any {
    override fun invoke(client: Any?): Any {
        client as BillingClient
        // Every id is tagged SUBS; one-time product ids belong in QueryInAppProducts.
        val productList = productIds.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        client.queryProductDetailsAsync(params, SuccessListener(7, callback))
        return Unit
    }
}
