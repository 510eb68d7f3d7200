package runtime

import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState

typealias Composer = L.m_2
typealias ComposerImpl = L.q_2
typealias ComposerSupport = L.r_2
typealias Applier = Applier<*>
typealias MutableState<T> = MutableState<T>
typealias SkippableUpdater = L.z0_2
typealias Slots = L.l_2

/** `structuralEqualityPolicy()`. */
object MutationPolicy {
    @JvmField
    val structural = androidx.compose.runtime.structuralEqualityPolicy<Any?>()
}
