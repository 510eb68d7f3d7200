// Stand-in for Play Billing's BillingClient: products come from the catalog file named by the system property
// billing.catalog (default stubs/com/android/billingclient/api/catalog.json); a purchase flow never takes payment, it
// leaves a PENDING purchase. Only test code may have a pending purchase paid (src/test/kotlin/com/android/billingclient/api).
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import org.json.JSONArray
import java.io.File
import java.util.UUID

class BillingResult(val responseCode: Int, val debugMessage: String = "")

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener { fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) }
fun interface ProductDetailsResponseListener { fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) }
fun interface PurchasesResponseListener { fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) }

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {
    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val DEVELOPER_ERROR = 5
        const val ITEM_ALREADY_OWNED = 7
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder internal constructor(context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        private var pending = false
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = apply { pending = true }
        fun build(): BillingClient {
            val l = requireNotNull(listener) { "Please provide a valid listener for purchases updates." }
            require(pending) { "Pending purchases for one-time products must be supported." }
            return BillingClient(l)
        }
    }

    var isReady = false
        private set

    /**
     * Reports OK at once on the calling thread; the real client binds to the Play Store service
     * and reports through the listener later.
     */
    fun startConnection(stateListener: BillingClientStateListener) {
        isReady = true
        stateListener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    private fun result(code: Int) = BillingResult(if (isReady) code else BillingResponseCode.SERVICE_DISCONNECTED)

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, l: ProductDetailsResponseListener) {
        val wanted = params.productList.map { it.productId to it.productType }
        l.onProductDetailsResponse(result(BillingResponseCode.OK), if (isReady) catalog().filter { it.productId to it.productType in wanted } else emptyList())
    }

    /**
     * Returns the purchases that every client made in this process, kept in the companion's list,
     * rather than those of the signed-in Play account.
     */
    fun queryPurchasesAsync(params: QueryPurchasesParams, l: PurchasesResponseListener) {
        val found = synchronized(owned) { owned.filter { it.type == params.productType }.map { it.purchase } }
        l.onQueryPurchasesResponse(result(BillingResponseCode.OK), if (isReady) found else emptyList())
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!isReady) return BillingResult(BillingResponseCode.SERVICE_DISCONNECTED)
        val details = params.productDetailsParamsList.firstOrNull()?.productDetails
            ?: return BillingResult(BillingResponseCode.DEVELOPER_ERROR, "Details of the products must be provided.")
        val purchase = Purchase(activity.packageName, listOf(details.productId), UUID.randomUUID().toString())
        synchronized(owned) { owned.add(Owned(purchase, details.productType, listener)) }
        // The listener runs before this call returns; the real client calls it only after the user
        // leaves the purchase screen.
        listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(purchase))
        return BillingResult(BillingResponseCode.OK)
    }

    /** A purchase made here; the store never pays one (only a test may). */
    class Owned(val purchase: Purchase, val type: String, val listener: PurchasesUpdatedListener)

    companion object {
        /** The purchases made in this process. */
        val owned = ArrayList<Owned>()

        fun newBuilder(context: Context) = Builder(context)

        private fun catalog(): List<ProductDetails> {
            val path = System.getProperty("billing.catalog", "stubs/com/android/billingclient/api/catalog.json")
            val items = JSONArray(File(path).readText())
            return (0 until items.length()).map { items.getJSONObject(it) }
                .map { ProductDetails(it.getString("productId"), it.getString("type"), it.getString("title")) }
        }
    }
}
