/*
 * Asks a connected BillingClient for the user's owned subscription purchases only; one-time
 * purchases are not queried, and the result reaches the callback asynchronously through a
 * SuccessListener.
 */
package app.billing

import app.paywall.PurchasesCallback
import callbacks.SuccessListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.jvm.internal.Lambda

class QueryPurchases(val callback: PurchasesCallback) : Lambda<Any>(
    1
), (Any?) -> Any {
    override fun invoke(client: Any?): Any {
        client as BillingClient
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        client.queryPurchasesAsync(params, SuccessListener(8, callback))
        return Unit
    }
}
