/*
 * Account payload: two ids, an email, and a display name defaulting to null.
 */
package com.example.callavel.data.account

data class AccountBody (
    val accountId : String,
    val deviceId : String,
    val email: String,
    val displayName: String? = null
    )
