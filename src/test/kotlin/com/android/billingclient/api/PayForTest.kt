@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER") // the paid state is the store's own to set

package com.android.billingclient.api

/** Test only: the store is paid for the pending purchases of [productId], and tells their listeners. */
fun payPendingForTest(productId: String) {
    val paid = synchronized(BillingClient.owned) {
        BillingClient.owned.filter { productId in it.purchase.products && it.purchase.purchaseState == Purchase.PurchaseState.PENDING }
    }
    for (o in paid) {
        o.purchase.purchaseState = Purchase.PurchaseState.PURCHASED
        o.listener.onPurchasesUpdated(BillingResult(BillingClient.BillingResponseCode.OK), listOf(o.purchase))
    }
}
