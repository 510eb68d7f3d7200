/*
 * Pairs an integer frequency with a type string in one value.
 */
package com.example.callavel.data.login.response

data class AppOpen(
    val frequency: Int,
    val type: String
)
