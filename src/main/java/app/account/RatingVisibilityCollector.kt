/*
 * Decides whether the rating prompt should be visible and writes the answer into showState. It
 * acts only when ratedState is exactly false; null or true leaves showState untouched. The
 * decision combines three stored flags with the store's two thresholds.
 */
package app.account

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import rating.RatingPrefs

class RatingVisibilityCollector(
    private val ratingStore: RatingPrefs,
    private val ratedState: State<Boolean?>,
    private val showState: MutableState<Boolean>,
) {
    suspend fun collect() {
        if (ratedState.value != false) return
        Log.d("DEBUG", "show() called")

        val prefs = ratingStore.prefs
        val storeShowed = prefs.getBoolean("store_showed", false)
        val showNeverFlagLocal = prefs.getBoolean("show_never", false)
        val ratedBelowThresholdLocal = prefs.getBoolean("rated_below_threshold", false)

        // The prompt can show only if the store was never shown and no rating below the threshold
        // was recorded. Then a threshold of 1 shows it at once; otherwise isDue decides, using
        // neverThreshold when show_never is set and threshold when it is not.
        showState.value = !storeShowed && !ratedBelowThresholdLocal &&
                (if (showNeverFlagLocal) {
                    val neverThreshold = ratingStore.neverThreshold
                    neverThreshold == 1 || ratingStore.isDue(neverThreshold)
                } else {
                    val plainThreshold = ratingStore.threshold
                    plainThreshold == 1 || (!prefs.getBoolean("show_never", false) && ratingStore.isDue(plainThreshold))
                })
    }
}
