/*
 * Subscription response wrapping a Data payload and a success flag.
 */
package com.example.callavel.data.subscription

data class SubscriptionResponse(
    val data: Data,
    val success: Boolean
)
