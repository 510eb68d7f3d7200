/*
 * Holds an integer duration, a prompt and a tags string as one immutable value.
 */
package com.example.callavel.data.create.get

data class Meta(
    val duration: Int,
    val prompt: String,
    val tags: String
)
