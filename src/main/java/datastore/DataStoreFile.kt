package datastore

import app.billing.PurchaseManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/** Once the billing connection is set up, hands PurchaseManager's client to [onReady]. */
class DataStoreFile(private val onReady: (Any?) -> Any?) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) onReady(PurchaseManager.client)
    }

    override fun onBillingServiceDisconnected() {}
}
