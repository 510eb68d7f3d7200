package support

import runtime.Composer
import runtime.ComposerImpl
import runtime.SkippableUpdater
/** The shared steps of a layout node emitted by hand. */
object GroupOutlines {
    /** Stores the node's compound key hash and sets it on the node. */
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?) {
        composer.composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.composer.apply(value, setter as Any?.(Int) -> Unit)
    }

    /** Materializes the node's modifier, then opens the group of its content. */
    @JvmStatic
    fun materialize(changed: Int, materializer: (Any?, Any?, Int) -> Unit, updater: Any?, composer: Composer, key: Int) {
        materializer(updater, composer, changed)
        composer.composer.startReplaceableGroup(key)
    }

    /** Closes the content group, the node and the layout's groups, in the order given. */
    @JvmStatic
    fun endGroups(composer: Composer, vararg isNode: Boolean) = isNode.forEach((composer as ComposerImpl)::endGroup)
}
