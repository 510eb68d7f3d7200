/*
 * Transaction response model whose payload reuses the delete package's Data type.
 */
package com.example.callavel.data.storeTransaction

import com.example.callavel.data.delete.Data

data class StoreTransactionResponse (
    val data: Data,
    val success: Boolean
)
