package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The composer that compiled-form code takes. Its one implementation, [ComposerImpl], wraps the real
 * composer of the composition the code runs in.
 */
interface Composer {
    val composer: androidx.compose.runtime.Composer
}

/** Hands real Compose's current composer to compiled-form code. */
val androidx.compose.runtime.Composer.compiled: ComposerImpl
    get() = ComposerImpl(this)

/** Runs compiled-form content, such as a merged composable lambda, inside real Compose. */
@Composable
fun Compiled(content: (Composer, Int) -> Unit) {
    content(currentComposer.compiled, 0)
}

/** The real composer behind a composer argument, whether compiled-form code or Compose passed it. */
fun realComposer(composer: Any?): androidx.compose.runtime.Composer = (composer as? Composer)?.composer ?: composer as androidx.compose.runtime.Composer

/** Runs library composables from compiled-form code, with the real composer it wraps. */
@Suppress("UNCHECKED_CAST")
fun compose(composer: Any?, content: @Composable () -> Unit) {
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(realComposer(composer), 0)
}

/** As [compose], for a composable that gives back a value. */
@Suppress("UNCHECKED_CAST")
fun <T> composeValue(composer: Any?, content: @Composable () -> T): T =
    (content as (androidx.compose.runtime.Composer, Int) -> T).invoke(realComposer(composer), 0)

fun Composer.compose(content: @Composable () -> Unit) = compose(this, content)

fun <T> Composer.composeValue(content: @Composable () -> T): T = composeValue(this, content)

/**
 * Runs [content] in its own restart group; when that group is invalidated, the call's restart
 * lambda, [restart], runs it again.
 */
fun restartable(composer: Any?, key: Int, restart: (androidx.compose.runtime.Composer, Int) -> Unit, content: @Composable () -> Unit) {
    val real = realComposer(composer).startRestartGroup(key)
    compose(real, content)
    real.endRestartGroup()?.updateScope(restart)
}

/** As [restartable], with a compiled-form restart lambda (ComposableLambda, ComposeCallWrapper). */
@JvmName("restartableCompiled")
fun <R : (Composer, Int) -> Any?> restartable(composer: Any?, key: Int, restart: R, content: @Composable () -> Unit) =
    restartable(composer, key, { c: androidx.compose.runtime.Composer, changed: Int -> restart(c.compiled, changed) }, content)
