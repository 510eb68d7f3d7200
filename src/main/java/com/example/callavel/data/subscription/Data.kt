/*
 * Subscription details payload, with every quantity carried as a string.
 */
package com.example.callavel.data.subscription

data class Data(
    val credits: String,
    val description: String,
    val extraCredits: String,
    val planType: String,
    val used: String,
)
