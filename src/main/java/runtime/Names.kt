package runtime

typealias Composer = L.m_2
typealias ComposerImpl = L.q_2
typealias ComposerSupport = L.r_2
typealias Applier = L.d_2
typealias MutableState<T> = L.X_2<T>
typealias SkippableUpdater = L.z0_2
typealias Slots = L.l_2

/** `structuralEqualityPolicy()`. */
object MutationPolicy {
    @JvmField
    val structural = androidx.compose.runtime.structuralEqualityPolicy<Any?>()
}
