package support

import L.m_2
import L.q_2
import L.z0_2

/** The shared steps of a layout node emitted by hand. */
object GroupOutlines {
    /** Stores the node's compound key hash and sets it on the node. */
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: m_2, value: Int, setter: Any?) {
        composer.composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.composer.apply(value, setter as Any?.(Int) -> Unit)
    }

    /** Materializes the node's modifier, then opens the group of its content. */
    @JvmStatic
    fun materialize(changed: Int, materializer: (Any?, Any?, Int) -> Unit, updater: Any?, composer: m_2, key: Int) {
        materializer(updater, composer, changed)
        composer.composer.startReplaceableGroup(key)
    }

    /** Closes the content group, the node and the layout's groups, in the order given. */
    @JvmStatic
    fun endGroups(composer: m_2, vararg isNode: Boolean) = isNode.forEach((composer as q_2)::endGroup)
}
