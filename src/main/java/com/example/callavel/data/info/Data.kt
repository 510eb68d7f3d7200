/*
 * Holds credit counts, plan type and expiry state as one immutable value; the counts are kept as
 * strings.
 */
package com.example.callavel.data.info

data class Data(
    val credits: String,
    val description: String,
    val extraCredits: String,
    val isExpired: Boolean,
    val planType: String,
    val used: String
)
