package app.billing

import H5.o_2
import Q4.g_2
import kotlin.jvm.internal.Lambda
import n6.a_2

class ServiceProvider(arity: Int, val id: Int) : Lambda<Any>(arity), a_2 {
    override fun invoke(): Any {
        return when (id) {
            // Each call builds a new RemoteConfigHolder.
            0 -> RemoteConfigHolder()
            else -> (g_2.d().b(o_2::class.java) as o_2).a()
        }
    }

    companion object {
        /**
         * Shared instances. Only id 0 builds a holder; every other id resolves o_2 through g_2.
         */
        val handlerProvider = ServiceProvider(0, 0)
        val firebaseProvider = ServiceProvider(0, 1)
    }
}
