/*
 * A payload holding a single message string, kept in the delete data package.
 */
package com.example.callavel.data.delete

data class Data(
    val message: String
)
