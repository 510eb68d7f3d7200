package glue

import L.m_2
import L.q_2

object ContentGlue {
    /** Runs a node's content, then closes its content group and the node. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun invokeContent(changed: Int, content: Function2<*, *, *>, composer: m_2, vararg isNode: Boolean) {
        (content as (m_2, Int) -> Unit)(composer, changed)
        isNode.forEach((composer as q_2)::endGroup)
    }
}
