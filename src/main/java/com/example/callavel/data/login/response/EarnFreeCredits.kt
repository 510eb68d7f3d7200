/*
 * Immutable pair of an integer frequency and a string type, compared by value.
 */
package com.example.callavel.data.login.response

data class EarnFreeCredits(
    val frequency: Int,
    val type: String
)
