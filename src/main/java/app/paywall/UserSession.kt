/*
 * Gives billing types paywall names and loads the store's products once the billing client
 * connects. The in-app query and the subscription query share one callback that appends to
 * session.products. The credit packs and the subscription therefore end up in the same observable
 * list the paywall draws from.
 */
package app.paywall

import app.billing.BillingViewModel
import app.billing.QueryInAppProducts
import app.billing.QuerySubsProducts
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

typealias UserSession = BillingViewModel
typealias ProductDetailsCallback = (List<ProductDetails>) -> Unit
typealias PurchasesCallback = (List<Purchase>) -> Unit

/** Kind 0: with the connected client, loads the paywall's products into the session. */
class BillingCallbackLambda(private val kind: Int, private val session: UserSession, private val context: Context) :
    (BillingClient) -> Unit {
    override fun invoke(client: BillingClient) {
        // addAll on the snapshot state list lets the paywall recompose as each query's results
        // arrive.
        val show: ProductDetailsCallback = { session.products.addAll(it) }
        QueryInAppProducts(BillingViewModel.inAppIds, show)(client)
        QuerySubsProducts(BillingViewModel.subsIds, show)(client)
    }
}
