/*
 * Holds one entry's id, title, status, image and media URLs, and play and upvote counts; meta uses
 * the Meta from the history package rather than the get package's Meta, and video defaults to
 * null.
 */
package com.example.callavel.data.create.response

import com.example.callavel.data.history.Meta

data class Item(
    val createdAt: String,
    val id: String,
    val image: String,
    val imageLarge: String,
    val meta: Meta,
    val playCount: Int,
    val shareUrl: String,
    val status: String,
    val title: String,
    val upVoteCount: Int,
    val url: String,
    val video: String? = null
)
