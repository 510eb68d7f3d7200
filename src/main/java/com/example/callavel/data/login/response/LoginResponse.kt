/*
 * Wraps a Data payload with a success flag. A null payload cannot be represented.
 */
package com.example.callavel.data.login.response

data class LoginResponse(
    val `data`: Data,
    val success: Boolean
)
