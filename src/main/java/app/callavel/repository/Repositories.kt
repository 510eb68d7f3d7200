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
    companion object {
        val instance = lazy { FirebaseRepository() }
    }
}
