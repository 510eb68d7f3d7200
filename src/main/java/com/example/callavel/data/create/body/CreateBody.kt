/*
 * Holds a title, lyrics, a music style and an instrumental flag as one immutable value.
 */
package com.example.callavel.data.create.body

data class CreateBody(
    val title: String,
    val lyrics: String,
    val musicStyle: String,
    val isInstrumental: Boolean
)
