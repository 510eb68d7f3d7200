/*
 * Holds extra details for a history item: its duration, prompt text and tags string.
 */
package com.example.callavel.data.history

data class Meta(
    val duration: Int,
    val prompt: String,
    val tags: String
)
