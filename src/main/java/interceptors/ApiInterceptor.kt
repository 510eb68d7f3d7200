/*
 * Adds a bearer Authorization header to each outgoing request.
 */
package interceptors

import androidx.lifecycle.D_2
import app.remoteconfig.RemoteConfigUpdates
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the container's current bearer token with every request.
 */
class ApiInterceptor(private val container: RemoteConfigUpdates) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The token is read on every request, so a change in the container applies to the next
        // request.
        val token = (container.source as D_2).value
        // header replaces any Authorization header already on the request.
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }
}
