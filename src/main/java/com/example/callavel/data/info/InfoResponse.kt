/*
 * Wraps one Data record together with a success flag.
 */
package com.example.callavel.data.info

data class InfoResponse(
    val data: Data,
    val success: Boolean
)
