package rest

import java.util.concurrent.Executor
import retrofit2.Converter

/**
 * retrofit2.Retrofit.Builder adds the platform's own call adapters and converters itself, so the
 * lists here are empty.
 */
object RestPlatform {
    val callbackExecutor = Executor { it.run() }
    val defaults = this

    fun callAdapterFactories(executor: Executor): List<Any?> = emptyList()

    fun converterFactories(): List<Any?> = emptyList()
}

/**
 * Stands in the list where Retrofit keeps its built-in converters, which Retrofit adds itself; it
 * converts no type.
 */
class DefaultConverters(variant: Int) : Converter.Factory()
