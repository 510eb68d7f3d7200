@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package runtime

import androidx.compose.runtime.Applier
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/** The compiled-form composer: each member is the real composer's member of the same name. */
class ComposerImpl(override val composer: androidx.compose.runtime.Composer) : Composer {
    val applier: Applier<*> get() = composer.applier
    val inserting: Boolean get() = composer.inserting
    val compoundKeyHash: Int get() = composer.compoundKeyHash

    /** While content moves: the change list being written and the slot reader, node counts and providers in use. */
    @JvmField val changeListWriter = ChangeListWriter()
    @JvmField var reader: SlotReader? = null
    @JvmField var nodeCountOverrides: IntArray? = null
    @JvmField var providerCache: Any? = null

    /** Reusing is switched off while a new node's properties are set, and back on after. */
    var reusing: Boolean = true
        set(value) {
            field = value
            if (value) composer.enableReusing() else composer.disableReusing()
        }

    fun isSkipping(): Boolean = composer.skipping
    fun skipToGroupEnd() = composer.skipToGroupEnd()
    fun startReplaceableGroup(key: Int) = composer.startReplaceableGroup(key)
    fun endGroup(isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceableGroup()
    fun endReplaceableGroup() = composer.endReplaceableGroup()
    fun changed(value: Any?): Boolean = composer.changed(value)
    fun changedInt(value: Int): Boolean = composer.changed(value)
    fun changedBoolean(value: Boolean): Boolean = composer.changed(value)
    fun changedFloat(value: Float): Boolean = composer.changed(value)
    fun changedInstance(value: Any?): Boolean = composer.changedInstance(value)
    fun rememberedValue(): Any? = composer.rememberedValue()
    fun updateRememberedValue(value: Any?) = composer.updateRememberedValue(value)

    @Suppress("UNCHECKED_CAST")
    fun consume(local: Any?): Any? = composer.consume(local as CompositionLocal<Any?>)
    fun currentCompositionLocalMap(): CompositionLocalMap = composer.currentCompositionLocalMap
    fun startReusableNode() = composer.startReusableNode()
    fun createNode(factory: () -> Any?) = composer.createNode(factory)
    fun useNode() = composer.useNode()
    fun endNode() = composer.endNode()

    fun startRestartGroup(key: Int): ComposerImpl = composer.startRestartGroup(key).compiled
    fun endRestartGroup(): RestartScope? = composer.endRestartGroup()?.let(::RestartScope)
    fun startDefaults() = composer.startDefaults()
    fun endDefaults() = composer.endDefaults()
    fun isDefaultsInvalid(): Boolean = composer.defaultsInvalid

    /** The change list the composer writes to, and whether it starts the root group implicitly. */
    class ChangeListWriter {
        @JvmField var changeList: ChangeList? = null
        @JvmField var implicitRootStart = false
    }

    /** The scope of a restart group: compiled-form code sets the lambda that runs it again. */
    class RestartScope(private val scope: ScopeUpdateScope) {
        var block: ((Composer, Int) -> Any?)? = null
            set(value) {
                field = value
                if (value != null) scope.updateScope { composer, changed -> value(composer.compiled, changed) }
            }
    }
}
