/*
 * Gives static runtime helpers that compiled-form code calls in place of Compose internals.
 * updateNode compares each value with the composer's remembered slot before setting it on the
 * current node. The provider and effect helpers run the library composable through compose and
 * hand content back the current composer in compiled form with changed flags of 0.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package runtime

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope

/** Runtime helpers that compiled-form code calls, each the library call of the same meaning. */
object ComposerSupport {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    @JvmStatic
    fun invalidApplier() = androidx.compose.runtime.invalidApplier()

    /** `Updater.set`: applies [value] to the current node when it is new or changed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateNode(composer: Composer, value: Any?, setter: Any?) {
        val real = composer.composer
        // While inserting, the setter always runs because the slot holds nothing yet. After that
        // it runs only when the value differs by equals from the last one stored, so the same
        // modifier given twice is set once.
        if (real.inserting || real.rememberedValue() != value) {
            // The value is stored before it is applied, so the next call compares against it.
            real.updateRememberedValue(value)
            // The applier runs setter on the current node with value. The cast lets the loosely
            // typed setters of ComposeUiNodes be passed here.
            real.apply(value, setter as Any?.(Any?) -> Unit)
        }
    }

    /** `CompositionLocalProvider(value, content)`. */
    @JvmStatic
    fun CompositionLocalProvider(value: ProvidedValue<*>, content: (Any?, Any?) -> Unit, composer: Composer, changed: Int) =
        CompositionLocalProvider(arrayOf(value), content, composer, changed)

    /** `CompositionLocalProvider(*values, content)`. */
    @JvmStatic
    fun CompositionLocalProvider(values: Array<ProvidedValue<*>>, content: (Any?, Any?) -> Unit, composer: Composer, changed: Int) =
        composer.compose { androidx.compose.runtime.CompositionLocalProvider(*values) { content(currentComposer.compiled, 0) } }

    /**
     * block is restarted whenever key changes by equals. Until then, the block from the first
     * launch keeps running.
     */
    @JvmStatic
    fun launchedEffect(composer: Composer, key: Any?, block: suspend CoroutineScope.() -> Unit) =
        composer.compose { LaunchedEffect(key, block) }

    /**
     * The policy is cast unchecked, so a policy of any type fits the untyped state.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<*>): MutableState<Any?> =
        androidx.compose.runtime.mutableStateOf(value, policy as SnapshotMutationPolicy<Any?>)
}
