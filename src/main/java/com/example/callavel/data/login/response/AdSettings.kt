/*
 * Groups the app-open, banner, free-credit, song, review and store-dialog settings into one value.
 */
package com.example.callavel.data.login.response

data class AdSettings(
    val appOpen: AppOpen,
    val bannerAdsEnabled: Boolean,
    val earnFreeCredits: EarnFreeCredits,
    val generateSong: GenerateSong,
    val showReviewDialog: ShowReviewDialog,
    val showStoreDialog: ShowStoreDialog
)
