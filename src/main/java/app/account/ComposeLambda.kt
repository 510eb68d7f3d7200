package app.account

import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl
import common.GeometryFactory
import ui.Texts

/**
 * kind 0 renders the title text and any other kind renders the icon message.
 */
class ComposeLambda(private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer is skipping
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            when (kind) {
                0 -> Texts.Title(
                    StringResources.getString(composer, 2131755202), composer, 0, 0
                )

                else -> GeometryFactory.IconMessage(
                    2131230903,
                    0,
                    composer,
                    StringResources.getString(composer, 2131755255),
                    StringResources.getString(composer, 2131755182)
                )
            }
        }
    }
    /**
     * Shared instances, one per kind, so callers do not allocate new lambdas.
     */
    companion object {
        val title = ComposeLambda(0)
        val message = ComposeLambda(1)
    }
}
