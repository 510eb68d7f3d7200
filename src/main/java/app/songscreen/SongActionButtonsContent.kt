/*
 * Forwards every stored argument to UpdateManagerFactory.SongActionButton with the composer it is
 * given. changed is the one exception: it is ORed with 1 before
 * ComposerSupport.updateChangedFlags, so changed 6 is passed in as 7.
 */
package app.songscreen

import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import runtime.Composer
import runtime.ComposerSupport
import ui.UpdateManagerFactory

// Re-invokes the song action button composable when its scope recomposes
class SongActionButtonsContent(
    val index: Int,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val label: String,
    val contentDescription: String,
    val modifier: Modifier,
    val changed: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * The second argument is never read. composer must be a Composer, or the cast throws before
     * SongActionButton is called.
     */
    override fun invoke(composer: Any?, i: Any?) {
        val composer2 = composer as Composer
        UpdateManagerFactory.SongActionButton(
            index,
            onPrimaryClick,
            onSecondaryClick,
            label,
            contentDescription,
            modifier,
            composer2,
            ComposerSupport.updateChangedFlags(changed or 1),
            defaultFlags
        )
    }
}
