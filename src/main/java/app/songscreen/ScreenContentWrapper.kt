/*
 * Restartable composable content stored as a two-argument function. Id 0 renders
 * SongComponents.SongContent, and any other id renders p4.a_2.a, passing the captured fields
 * through by casting.
 */
package app.songscreen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.example.callavel.ui.songscreen.SongViewModel
import components.SongComponents
import kotlin.jvm.internal.Lambda
import runtime.ComposerSupport

class ScreenContentWrapper(
    val subject: Any?,
    val onItemClick: Any?,
    val ctaText: Boolean,
    val element: Function<*>,
    val title: Int,
    val isChecked: Int,
    val id: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // The casts must match the id. For id 0, subject must be a String, onItemClick a
        // SongViewModel and element a no-argument function. For any other id, they must be a
        // Modifier, an Alignment and a three-argument function; a mismatch throws
        // ClassCastException.
        when (id) {
            0 -> {
                val composer = p0 as Composer
                (p1 as Number).toInt()
                // title holds the caller's flags mask, not text, and its lowest bit is set before
                // ComposerSupport.updateChangedFlags. isChecked goes through unchanged as the last
                // argument, and the incoming p1 is converted but ignored.
                val changed = ComposerSupport.updateChangedFlags(title or 1)
                SongComponents.SongContent(
                    subject as String,
                    onItemClick as SongViewModel,
                    ctaText,
                    element as () -> Any?,
                    composer,
                    changed,
                    isChecked
                )
            }
            else -> {
                val composer = p0 as Composer
                (p1 as Number).toInt()
                val changed = ComposerSupport.updateChangedFlags(title or 1)
                p4.a_2.a(
                    subject as Modifier,
                    onItemClick as Alignment,
                    ctaText,
                    element as Function3<Any?, Any?, Any?, Any?>,
                    composer,
                    changed,
                    isChecked
                )
            }
        }
        return Unit
    }
}
