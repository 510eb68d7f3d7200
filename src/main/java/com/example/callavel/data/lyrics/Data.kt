/*
 * Holds a lyric's text and title, nested inside LyricsResponse.
 */
package com.example.callavel.data.lyrics

data class Data(
    val text: String,
    val title: String
)
