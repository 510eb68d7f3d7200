/*
 * One product entry listed by ProductResponse, with benefits, an index and a trial flag.
 */
package com.example.callavel.data.products

data class Data(
    val _id: String,
    val benefits: List<String>,
    val bestValue: String,
    val description: String,
    val identifier: String,
    val index: Int,
    val title: String,
    val type: String,
    val withTrial: Boolean
)
