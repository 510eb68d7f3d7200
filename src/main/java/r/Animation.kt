/*
 * Gives compiled-form code two animation helpers. d_2.o builds a float tween. g_2.a animates a
 * float state towards a target with a given spec, inside the real composition so its remembered
 * state lasts across recompositions.
 */
package r

import runtime.composeValue
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.State

/**
 * Bit 1 (value 2) marks delay as defaulted and gives 0. A null easing gives FastOutSlowInEasing.
 * For example, o(300, 50, null, 2) builds a 300 ms tween with no delay.
 */
object d_2 {
    /** `tween(duration, delay, easing)`; the mask marks the defaulted arguments. */
    @JvmStatic
    fun o(duration: Int, delay: Int, easing: Easing?, default: Int): TweenSpec<Float> =
        TweenSpec(duration, if (default and 2 != 0) 0 else delay, easing ?: FastOutSlowInEasing)
}

object g_2 {
    /** `animateFloatAsState(target, spec, finishedListener)`. */
    @JvmStatic
    fun a(target: Float, spec: AnimationSpec<Float>, finished: ((Float) -> Unit)?, composer: Any?, changed: Int, default: Int): State<Float> =
        composeValue(composer) { animateFloatAsState(target, spec, finishedListener = finished) }
}
