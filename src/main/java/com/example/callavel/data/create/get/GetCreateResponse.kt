/*
 * Wraps Data with a success flag; data and message are nullable and default to null.
 */
package com.example.callavel.data.create.get

data class GetCreateResponse(
    val data: Data? = null,
    val success: Boolean,
    val message: String? = null
)
