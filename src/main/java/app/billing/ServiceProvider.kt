package app.billing

import H5.o_2
import com.google.firebase.FirebaseApp
import kotlin.jvm.internal.Lambda

class ServiceProvider(arity: Int, val id: Int) : Lambda<Any>(arity), () -> Any {
    override fun invoke(): Any {
        return when (id) {
            // Each call builds a new RemoteConfigHolder.
            0 -> RemoteConfigHolder()
            else -> FirebaseApp.getInstance().get(o_2::class.java).a()
        }
    }

    companion object {
        /**
         * Shared instances. Only id 0 builds a holder; every other id resolves o_2 through FirebaseApp.
         */
        val handlerProvider = ServiceProvider(0, 0)
        val firebaseProvider = ServiceProvider(0, 1)
    }
}
