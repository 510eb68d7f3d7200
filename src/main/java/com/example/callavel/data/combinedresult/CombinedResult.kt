/*
 * Groups four nullable Int values, among them firebaseVersionCode and threshold.
 */
package com.example.callavel.data.combinedresult

data class CombinedResult(
    val firebaseVersionCode : Int?,
    val session: Int?,
    val threshold: Int?,
    val sessionAfterShowNever: Int?
)
