/*
 * Wraps a list of history Data items together with a success flag.
 */
package com.example.callavel.data.history

data class HistoryResponse(
    val `data`: List<Data>,
    val success: Boolean
)
