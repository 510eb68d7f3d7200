/*
 * Immutable record of the account payload that LoginResponse carries. Every property is non-null
 * and read-only.
 */
package com.example.callavel.data.login.response

/**
 * Being a data class, it gets value equality and copy from these constructor properties.
 */
data class Data(
    val _id: String,
    val active: Int,
    val adSettings: AdSettings,
    val appStoreId: String,
    val credits: Int,
    val expiresAt: String,
    val extraCredits: Int,
    val isPremium: Boolean,
    val key: String,
    val reviewPopupAnswer: String,
    val showAds: Boolean,
    val showReviewPopup: Boolean,
    val showReviewPopupCount: Int,
    val token: String
)
