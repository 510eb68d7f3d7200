package app.callavel.repository

import api.ApiService

interface RetrofitRepository

class RetrofitRepositoryImpl(val apiService: ApiService) : RetrofitRepository {
    val api: ApiService get() = apiService
}

/**
 * Holds the Remote Config values the screens read; one per process, shared by the container.
 */
class FirebaseRepository {
    /** Remote Config values for a view model that shows them; each reader gets its own, following the current config. */
    val remoteConfig get() = RemoteConfigValues()

    companion object {
        val instance = lazy { FirebaseRepository() }
    }
}
