/*
 * Re-invokes SongComponents.SeekSlider with the captured value, callbacks and modifier each time
 * the composer calls it back.
 */
package app.songscreen

import androidx.compose.runtime.Composer
import components.SongComponents
import kotlin.jvm.internal.Lambda
import runtime.ComposerSupport

class SliderContentWrapper(
    val value: Float,
    val onQueryChanged: (Any?) -> Any?,
    val onFinished: () -> Any?,
    val modifier: Float,
    val changed: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        (p1 as Number).toInt()
        // p1 is ignored; the stored changed mask, with its lowest bit set, supplies the flags
        // instead.
        val updatedChanged = ComposerSupport.updateChangedFlags(changed or 1)
        SongComponents.SeekSlider(value, onQueryChanged, onFinished, modifier, composer, updatedChanged)
        return Unit
    }
}
