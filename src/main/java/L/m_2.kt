package L

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * The composer that compiled-form code takes. Its one implementation, [q_2], wraps the real
 * composer of the composition the code runs in.
 */
interface m_2 {
    val composer: Composer
}

/** Hands real Compose's current composer to compiled-form code. */
val Composer.compiled: q_2
    get() = q_2(this)

/** Runs compiled-form content, such as a merged composable lambda, inside real Compose. */
@Composable
fun Compiled(content: (m_2, Int) -> Unit) {
    content(currentComposer.compiled, 0)
}

/** The real composer behind a composer argument, whether compiled-form code or Compose passed it. */
fun realComposer(composer: Any?): Composer = (composer as? m_2)?.composer ?: composer as Composer

/** Runs library composables from compiled-form code, with the real composer it wraps. */
@Suppress("UNCHECKED_CAST")
fun compose(composer: Any?, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(realComposer(composer), 0)
}

/** As [compose], for a composable that gives back a value. */
@Suppress("UNCHECKED_CAST")
fun <T> composeValue(composer: Any?, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(realComposer(composer), 0)

fun m_2.compose(content: @Composable () -> Unit) = compose(this, content)

fun <T> m_2.composeValue(content: @Composable () -> T): T = composeValue(this, content)

/**
 * Runs [content] in its own restart group; when that group is invalidated, the call's restart
 * lambda, [restart], runs it again.
 */
fun restartable(composer: Any?, key: Int, restart: (Composer, Int) -> Unit, content: @Composable () -> Unit) {
    val real = realComposer(composer).startRestartGroup(key)
    compose(real, content)
    real.endRestartGroup()?.updateScope(restart)
}

/** As [restartable], with a compiled-form restart lambda (ComposableLambda, ComposeCallWrapper). */
@JvmName("restartableCompiled")
fun <R : (m_2, Int) -> Any?> restartable(composer: Any?, key: Int, restart: R, content: @Composable () -> Unit) =
    restartable(composer, key, { c: Composer, changed: Int -> restart(c.compiled, changed) }, content)
