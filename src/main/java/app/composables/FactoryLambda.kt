package app.composables

import androidx.lifecycle.Y_2
import com.example.callavel.application.CallavelApplication
import com.example.callavel.data.create.response.Item
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 only checks that its argument is an Item; any other kind builds the holder.
 */
class FactoryLambda(
    arity: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { // Only requires a non-null item
            p1 as Item
            Unit
        }
        else -> { // Creates the view model from the application's repository
            val extras = p1 as C1.c_2
            // Throws ClassCastException if the application stored under Y_2.c is not a
            // CallavelApplication.
            val app = extras.a(Y_2.c) as CallavelApplication
            val repository = app.appContainer().repository()
            SettingsRepositoryHolder(repository)
        }
    }

    companion object {
        @JvmField
        val ITEM_ACTION = FactoryLambda(1, 0)

        @JvmField
        val FACTORY_INSTANCE = FactoryLambda(1, 1)
    }
}
