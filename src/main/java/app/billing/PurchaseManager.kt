/*
 * Holds one process-wide BillingClient and turns its purchase updates into callbacks and
 * Crashlytics logs. connect creates the client with this object as its purchase listener, then
 * hands the caller's callback the ready client, either at once or through a startConnection
 * wrapper. onPurchasesUpdated sends completed purchases to purchaseCallback, every purchase state
 * to stateCallback, and failures to the Crashlytics log. It also records an exception for
 * unexpected codes.
 */
package app.billing

import datastore.DataStoreFile
import app.songscreen.ActionMapper
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import g5.n

object PurchaseManager : PurchasesUpdatedListener {
    var client: BillingClient? = null
    var purchaseCallback: ((Any?) -> Any)? = null
    var stateCallback: ((Any?) -> Any)? = null
    val instance get() = this
    /**
     * Unchecked cast view over purchaseCallback; setting either property replaces the same stored
     * callback.
     */
    var listener: ((Purchase) -> Unit)?
        get() = purchaseCallback as ((Purchase) -> Unit)?
        set(value) { purchaseCallback = value as ((Any?) -> Any)? }


    fun connect(context: Context, callback: (Any?) -> Any) {
        val current = client
        if (current == null) {
            val newClient = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases()
                .build()
            // The client is stored before its connection finishes, so a second connect call during
            // setup finds it not ready and starts the connection again.
            client = newClient

            newClient.startConnection(DataStoreFile(ActionMapper(7, callback)))

        } else if (current.isReady) {
            // Runs synchronously on the caller's thread when the client is already connected.
            callback.invoke(current)
        } else {
            // If client is not ready, retry connection
            current.startConnection(DataStoreFile(ActionMapper(8, callback)))
        }
    }
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // An OK result with a null list skips this branch and lands in the generic failure branch
        // below, where it is logged with the debug message and recorded as an exception.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    // Trigger the purchase callback
                    purchaseCallback?.invoke(purchase)

                }
                // Runs for every purchase, including pending ones that never reach
                // purchaseCallback.
                stateCallback?.invoke(purchase.purchaseState)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            val errorMessage = "User canceled the purchase."
            // Log the cancellation
            val core = FirebaseCrashlytics.getInstance().core
            // The logged time is milliseconds elapsed since core.startTime.
            val timestamp = System.currentTimeMillis() - core.startTime
            val controller = core.controller
            controller.backgroundWorker.submit(n(controller, timestamp, errorMessage))
        }else {

            val errorMessage = when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                    "Purchase update failed: Service unavailable. Please try again later."
                }
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                    "Purchase update failed: Billing unavailable on this device."
                }
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    "Purchase update failed: Item already owned."
                }
                else -> {
                    "Purchase update failed: ${billingResult.debugMessage}"
                }
            }
            val core = FirebaseCrashlytics.getInstance().core
            val timestamp = System.currentTimeMillis() - core.startTime
            val controller = core.controller
            controller.backgroundWorker.submit(n(controller, timestamp, errorMessage))
            // Example: ITEM_ALREADY_OWNED logs "Item already owned" but records no exception,
            // while DEVELOPER_ERROR logs its debug message and also records it.
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {}
                else -> FirebaseCrashlytics.getInstance().recordException(Exception(errorMessage)) // Report the error
            }
        }
    }
}
