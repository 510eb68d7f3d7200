package http

import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The settings of an okhttp3.OkHttpClient (timeouts in milliseconds, interceptors) before it is built.
 */
class ClientBuilder {
    var connectTimeout = 0
    var readTimeout = 0
    var writeTimeout = 0
    val interceptors = ArrayList<Interceptor>()
}

fun HttpClient(builder: ClientBuilder): OkHttpClient = OkHttpClient.Builder()
    .connectTimeout(builder.connectTimeout.toLong(), TimeUnit.MILLISECONDS)
    .readTimeout(builder.readTimeout.toLong(), TimeUnit.MILLISECONDS)
    .writeTimeout(builder.writeTimeout.toLong(), TimeUnit.MILLISECONDS)
    .apply { builder.interceptors.forEach { addInterceptor(it) } }
    .build()

/**
 * okhttp3.HttpUrl.Builder's parse: the input resolved against base, or taken as it is without one.
 */
class UrlBuilder {
    private var url: HttpUrl? = null

    fun parse(base: HttpUrl?, input: String): UrlBuilder {
        url = base?.resolve(input) ?: input.toHttpUrl()
        return this
    }

    fun build(): HttpUrl = url!!
}
