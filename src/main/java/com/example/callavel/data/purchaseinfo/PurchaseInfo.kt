/*
 * Groups the package name, product id and purchase token of one purchase.
 */
package com.example.callavel.data.purchaseinfo

data class PurchaseInfo(
    val packageName: String,
    val productId: String,
    val purchaseToken: String
)
