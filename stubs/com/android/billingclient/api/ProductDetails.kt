// Stand-in for Play Billing's ProductDetails and Purchase as the store stand-in hands them out.
package com.android.billingclient.api

class ProductDetails internal constructor(val productId: String, val productType: String, val title: String) {
    class OneTimePurchaseOfferDetails internal constructor(private val offerToken: String) {
        /** offer token */
        fun zza() = offerToken
    }

    class SubscriptionOfferDetails internal constructor(val offerToken: String)

    /**
     * Offer tokens here are made from the product id, not handed out by Play.
     */
    val oneTimePurchaseOfferDetails =
        if (productType == BillingClient.ProductType.INAPP) OneTimePurchaseOfferDetails("$productId:once") else null
    val subscriptionOfferDetails =
        if (productType == BillingClient.ProductType.SUBS) listOf(SubscriptionOfferDetails("$productId:base")) else null
}

class Purchase internal constructor(val packageName: String, val products: List<String>, val purchaseToken: String) {
    object PurchaseState {
        const val PURCHASED = 1
        const val PENDING = 2
    }

    @Volatile var purchaseState = PurchaseState.PENDING
        internal set
}
