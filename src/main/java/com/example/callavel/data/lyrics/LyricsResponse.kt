/*
 * Pairs one lyrics Data record with a success flag.
 */
package com.example.callavel.data.lyrics

data class LyricsResponse(
    val data: Data,
    val success: Boolean
)
