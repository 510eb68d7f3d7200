package T

import runtime.compiled
import runtime.Composer
/**
 * A composable lambda in compiled form (`ComposableLambdaImpl`): [block] runs in its own restart
 * group, keyed by [key], and runs again there when that scope is invalidated. The composer is
 * the argument before the last.
 */
class b_2(private val key: Int, private val tracked: Boolean, var block: Any) :
    (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any?, (Any?, Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = restart(composer) { c ->
        (block as (Any?, Any?) -> Any?)(c, changed)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? = restart(composer) { c ->
        (block as (Any?, Any?, Any?) -> Any?)(p1, c, changed)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? = restart(composer) { c ->
        (block as (Any?, Any?, Any?, Any?) -> Any?)(p1, p2, c, changed)
    }

    fun a(p1: Any?, composer: Composer, changed: Int): Any? = invoke(p1, composer, changed)

    private fun restart(composer: Any?, body: (Composer) -> Any?): Any? {
        val real = (composer as Composer).composer.startRestartGroup(key)
        val result = body(real.compiled)
        real.endRestartGroup()?.updateScope { next, _ -> body(next.compiled) }
        return result
    }
}
