/*
 * Wraps a list of product Data entries with a success flag.
 */
package com.example.callavel.data.products

data class ProductResponse(
    val data: List<Data>,
    val success: Boolean
)
