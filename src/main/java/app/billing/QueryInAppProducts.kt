/*
 * Requests product details for a list of one-time product ids from a connected BillingClient and
 * hands the asynchronous result to the given callback through a SuccessListener.
 */
package app.billing

import app.paywall.ProductDetailsCallback
import callbacks.SuccessListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import kotlin.jvm.internal.Lambda

class QueryInAppProducts(val productIds: List<String>, val callback: ProductDetailsCallback) : Lambda<Any>(
    1
), (Any?) -> Any {
    override fun invoke(client: Any?): Any {
        client as BillingClient
        // Every id is tagged INAPP, so subscription ids belong in QuerySubsProducts instead.
        val productList = productIds.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        client.queryProductDetailsAsync(params, SuccessListener(6, callback))
        return Unit
    }
}
