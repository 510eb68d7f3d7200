/*
 * Collects account, device, locale and app build details into one immutable value.
 */
package com.example.callavel.data.login.body

/**
 * Only platform has a default, so callers may leave it out.
 */
data class LoginBody(
    val googleAccountId: String,
    val email: String,
    val displayName: String,
    val platform: String = "android",
    val build: String,
    val timeZone: String,
    val country: String,
    val language: String,
    val deviceId: String,
    val version: String,
    val osVersion: String,
    val deviceModel: String
)
