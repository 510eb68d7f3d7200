/*
 * Pairs a version code with a boolean availability flag.
 */
package com.example.callavel.data.subscriptionavailability

data class SubscriptionAvailability(
    val versionCode: Int,
    val availability: Boolean
)
