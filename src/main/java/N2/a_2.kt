package N2

import runtime.ComposerImpl
import runtime.ComposerSupport
import runtime.SkippableUpdater
object a_2 {
    /** Sets the new node's view configuration, lets the composer reuse nodes again, and hands it to the node's modifier. */
    @JvmStatic
    fun g(composer: ComposerImpl, viewConfiguration: Any?, setter: Any?, updater: ComposerImpl): SkippableUpdater {
        ComposerSupport.updateNode(composer, viewConfiguration, setter)
        updater.reusing = true
        return SkippableUpdater(updater)
    }
}
