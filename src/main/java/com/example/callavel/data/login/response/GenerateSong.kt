/*
 * Same shape as EarnFreeCredits, but a distinct type, so the two never compare equal.
 */
package com.example.callavel.data.login.response

data class GenerateSong(
    val frequency: Int,
    val type: String
)
