package app.factory

import holders.PairHolder
import kotlin.jvm.internal.Lambda

class ProviderLambda(val first: Int, val second: Int, val id: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        // Id 0 builds a PairState; every other id builds a PairHolder.
        return when (id) {
            0 -> PairState(first, second)
            else -> PairHolder(first, second)
        }
    }
}
