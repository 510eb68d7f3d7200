/*
 * Response model pairing a success flag with a string payload.
 */
package com.example.callavel.data.random

data class RandomResponse (
    val success : Boolean,
    val data : String
)
