/*
 * Launches the Play purchase screen for one product when invoked with a connected BillingClient.
 * It uses the first subscription offer's token, or else the one-time offer's token.
 */
package app.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import kotlin.jvm.internal.Lambda

class LaunchBillingFlow(val productDetails: ProductDetails, val context: Context) : Lambda<Any>(
    1
), (Any?) -> Any {
    /**
     * The argument must be a BillingClient and context must be an Activity, or the cast fails with
     * ClassCastException. It returns Unit only to fit the (Any?) -> Any shape.
     */
    override fun invoke(client: Any?): Any {
        client as BillingClient
        val offerDetails = productDetails.subscriptionOfferDetails

        // Extract offer token
        val offerToken = if (!offerDetails.isNullOrEmpty()) {
            (offerDetails.firstOrNull() as ProductDetails.SubscriptionOfferDetails?)?.offerToken
        } else {
            productDetails.oneTimePurchaseOfferDetails?.zza() // Extract offer token if available
        }

        // Build the product details params only if an offer token exists
        val productDetailsParams = offerToken?.let {
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(it) // Attach offer token
                .build()
        }

        // Build billing flow params
        val billingParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams))
            .build()

        client.launchBillingFlow(context as Activity, billingParams)
        return Unit

    }
}
