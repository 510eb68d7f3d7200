package rest

import com.google.android.gms.common.api.internal.E_2
import retrofit2.Converter

/**
 * retrofit2.Retrofit.Builder adds the platform's own call adapters and converters itself, so the
 * lists here are empty.
 */
object RestPlatform {
    val callbackExecutor = E_2 { it.run() }
    val defaults = this

    fun callAdapterFactories(executor: E_2): List<Any?> = emptyList()

    fun converterFactories(): List<Any?> = emptyList()
}

/**
 * Stands in the list where Retrofit keeps its built-in converters, which Retrofit adds itself; it
 * converts no type.
 */
class DefaultConverters(variant: Int) : Converter.Factory()
