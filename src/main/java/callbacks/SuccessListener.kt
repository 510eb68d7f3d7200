/*
 * Acts as both a product-details listener and a purchases listener for billing queries. Either
 * response goes through one check, and the returned list is passed on only when the billing result
 * is OK.
 */
package callbacks

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

/** Kinds 6 and 7 answer a product query, kind 8 a purchase query: a list that came back OK goes to [callback]. */
class SuccessListener(private val kind: Int, private val callback: (List<Nothing>) -> Unit) :
    ProductDetailsResponseListener, PurchasesResponseListener {
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) =
        deliver(billingResult, productDetailsList)

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) = deliver(billingResult, purchases)

    @Suppress("UNCHECKED_CAST")
    private fun deliver(billingResult: BillingResult, list: List<Any>) {
        // Any other response code drops the list, and the callback is not called for that
        // response. The cast widens the callback's element type so that either list type fits.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) (callback as (List<Any>) -> Unit)(list)
    }
}
