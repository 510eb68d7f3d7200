package glue

import runtime.Composer
import runtime.ComposerImpl
object ContentGlue {
    /** Runs a node's content, then closes its content group and the node. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun invokeContent(changed: Int, content: Function2<*, *, *>, composer: Composer, vararg isNode: Boolean) {
        (content as (Composer, Int) -> Unit)(composer, changed)
        isNode.forEach((composer as ComposerImpl)::endGroup)
    }
}
