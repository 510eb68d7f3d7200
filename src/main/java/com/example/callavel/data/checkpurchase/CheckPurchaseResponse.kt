/*
 * Purchase-check reply with a success flag, CheckPurchaseData payload and optional message.
 */
package com.example.callavel.data.checkpurchase

data class CheckPurchaseResponse(
    val success : Boolean,
    val data : CheckPurchaseData,
    val message : String?
)
