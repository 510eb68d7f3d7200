/*
 * Purchase flag that is nullable yet defaults to false when omitted.
 */
package com.example.callavel.data.checkpurchase

data class CheckPurchaseData(
    val userMadePurchase : Boolean? = false
)
