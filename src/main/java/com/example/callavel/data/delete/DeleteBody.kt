/*
 * Wraps a single id string as the payload of a delete call.
 */
package com.example.callavel.data.delete

data class DeleteBody(val id: String)
