package services

import api.ApiService
import app.callavel.repository.RetrofitRepositoryImpl
import app.remoteconfig.RemoteConfigUpdates
import config.AppState
import retrofit2.Retrofit

/**
 * The container's lazy parts: 2 the Retrofit repository, 1 the API service, 0 the Firebase repository.
 */
class ServiceProvider(private val container: RemoteConfigUpdates, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        2 -> RetrofitRepositoryImpl(container.apiService())
        1 -> (container.target as Retrofit).create(ApiService::class.java)
        else -> AppState.instance.value
    }
}
