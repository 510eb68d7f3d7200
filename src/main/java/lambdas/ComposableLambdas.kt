package lambdas

import runtime.Slots
import runtime.Composer
import T.b_2

object ComposableLambdas {
    /** `composableLambda`: the lambda is remembered at [key] and takes the newest [block]. */
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): b_2 {
        val real = composer.composer
        real.startReplaceableGroup(key)
        val lambda = (real.rememberedValue().takeIf { it !== Slots.empty } as b_2?)
            ?.also { it.block = block }
            ?: b_2(key, true, block).also(real::updateRememberedValue)
        real.endReplaceableGroup()
        return lambda
    }
}
