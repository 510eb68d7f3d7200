package glue

import L.m_2
import L.q_2

object ContentGlue {
    /** Runs a node's content, then closes its content group and the node. */
    @JvmStatic
    fun invokeContent(changed: Int, content: (m_2, Int) -> Unit, composer: m_2, vararg isNode: Boolean) {
        content(composer, changed)
        isNode.forEach((composer as q_2)::u)
    }
}
