/*
 * Wraps response Data with a success flag; message is nullable but defaults to an empty string.
 */
package com.example.callavel.data.create.response

data class Song(
    val data: Data,
    val message: String? = "",
    val success: Boolean
)
