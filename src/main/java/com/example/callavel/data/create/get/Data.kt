/*
 * Pairs a readiness flag with a list of Item values from the response package.
 */
package com.example.callavel.data.create.get

import com.example.callavel.data.create.response.Item

data class Data(
    val isReady: Boolean,
    val items: List<Item>
)
