package L

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

/** What an empty slot holds: `Composer.Empty`. */
object l_2 {
    @JvmField
    val a: Any = Composer.Empty
    val empty: Any get() = a
}

/** `SkippableUpdater`: hands the composer to a node's modifier materializer. */
class z0_2(val composer: m_2)

/** A `MutableLongState`, read with [m] and written with [n]. */
class d0_2(value: Long) : MutableLongState by mutableLongStateOf(value) {
    fun m() = longValue
    fun n(value: Long) {
        longValue = value
    }
}
/** A slot table reader, as the composer holds one while content moves. */
class A0_2

/** A composer's change-list writer. */
class W_2
