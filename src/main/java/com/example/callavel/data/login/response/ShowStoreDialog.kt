/*
 * Holds a frequency count and a type string, with data-class equals and copy.
 */
package com.example.callavel.data.login.response

data class ShowStoreDialog(
    val frequency: Int,
    val type: String
)
