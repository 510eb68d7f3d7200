/*
 * Frequency and type pair with value equality, kept separate from ShowStoreDialog.
 */
package com.example.callavel.data.login.response

data class ShowReviewDialog(
    val frequency: Int,
    val type: String
)
