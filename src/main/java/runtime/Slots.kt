package runtime

/** What an empty slot holds: `Composer.Empty`. */
object Slots {
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}

/** `SkippableUpdater`: hands the composer to a node's modifier materializer. */
class SkippableUpdater(val composer: Composer)

/** A slot table reader, as the composer holds one while content moves. */
class SlotReader

