/*
 * Pairs the returned data payload with a success flag for a delete call.
 */
package com.example.callavel.data.delete

data class DeleteResponse(
    val `data`: Data,
    val success: Boolean
)
