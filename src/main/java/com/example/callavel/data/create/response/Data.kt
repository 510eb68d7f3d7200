/*
 * Groups a list of Item values with an integer frequency and result and status strings.
 */
package com.example.callavel.data.create.response

data class Data(
    val frequency: Int,
    val items: List<Item>,
    val result: String,
    val status: String
)
