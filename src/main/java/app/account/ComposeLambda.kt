/*
 * Composable content exposed as two shared companion instances. Kind 0 renders a title with the
 * loading text, and any other kind renders an icon message built from the no-internet drawable,
 * title and message. All strings are resolved through StringResources with the current composer.
 */
package app.account

import com.example.callavel.R
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl
import common.GeometryFactory
import ui.Texts

class ComposeLambda(private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer is skipping
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            when (kind) {
                0 -> Texts.Title(
                    StringResources.getString(composer, R.string.loading_title), composer, 0, 0
                )

                else -> GeometryFactory.IconMessage(
                    R.drawable.ic_no_internet,
                    0,
                    composer,
                    StringResources.getString(composer, R.string.no_internet_title),
                    StringResources.getString(composer, R.string.no_internet_message)
                )
            }
        }
    }
    companion object {
        val title = ComposeLambda(0)
        val message = ComposeLambda(1)
    }
}
