package app.callavel.repository

import androidx.lifecycle.MutableLiveData
import api.ApiService

interface RetrofitRepository

class RetrofitRepositoryImpl(val apiService: ApiService) : RetrofitRepository {
    val api: ApiService get() = apiService
}

/**
 * Holds the Remote Config values the screens read; one per process, shared by the container.
 */
class FirebaseRepository {
    /** The remote values; the remote-config issue fills them. */
    val source = Source()

    class Source {
        val liveData = MutableLiveData<Any?>()
    }

    companion object {
        val instance = lazy { FirebaseRepository() }
    }
}
