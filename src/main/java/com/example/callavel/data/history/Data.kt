/*
 * Describes one history item by its id, creation time, image and video links, play and upvote
 * counts, status, title and a nested Meta.
 */
package com.example.callavel.data.history

data class Data(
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
    val video: String
)
