@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package L

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.CoroutineScope

/** Runtime helpers that compiled-form code calls, each the library call of the same meaning. */
object r_2 {
    @JvmStatic
    fun W(flags: Int): Int = updateChangedFlags(flags)

    @JvmStatic
    fun H() = androidx.compose.runtime.invalidApplier()

    @JvmStatic
    fun invalidApplier() = H()

    /** `Updater.set`: applies [value] to the current node when it is new or changed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun U(composer: m_2, value: Any?, setter: Any?) {
        val real = composer.composer
        if (real.inserting || real.rememberedValue() != value) {
            real.updateRememberedValue(value)
            real.apply(value, setter as Any?.(Any?) -> Unit)
        }
    }

    @JvmStatic
    fun updateNode(composer: m_2, value: Any?, setter: Any?) = U(composer, value, setter)

    /** `CompositionLocalProvider(value, content)`. */
    @JvmStatic
    fun a(value: ProvidedValue<*>, content: (Any?, Any?) -> Unit, composer: m_2, changed: Int) =
        b(arrayOf(value), content, composer, changed)

    /** `CompositionLocalProvider(*values, content)`. */
    @JvmStatic
    fun b(values: Array<ProvidedValue<*>>, content: (Any?, Any?) -> Unit, composer: m_2, changed: Int) =
        composer.compose { CompositionLocalProvider(*values) { content(currentComposer.compiled, 0) } }

    @JvmStatic
    fun launchedEffect(composer: m_2, key: Any?, block: suspend CoroutineScope.() -> Unit) =
        composer.compose { LaunchedEffect(key, block) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<*>): MutableState<Any?> =
        androidx.compose.runtime.mutableStateOf(value, policy as SnapshotMutationPolicy<Any?>)
}
