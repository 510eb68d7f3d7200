package app.callavel.repository

import androidx.lifecycle.MutableLiveData
import api.ApiService
import app.billing.ConfigUpdateHandler
import app.billing.RemoteConfigHolder
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

/**
 * Has no members, so callers that need the API cast to RetrofitRepositoryImpl.
 */
interface RetrofitRepository

class RetrofitRepositoryImpl(val apiService: ApiService) : RetrofitRepository {
    val api: ApiService get() = apiService
}

/**
 * Holds the Remote Config values the screens read; one per process, shared by the container. The
 * values follow live config updates; the screens read them under several names, all this one.
 */
class FirebaseRepository {
    /**
     * Instance for the default Firebase app; every read in refresh goes through it.
     */
    private val config = FirebaseRemoteConfig.getInstance()

    /** The rating prompt's values: version code, sessions, star threshold, sessions after "not now". */
    val firstSource = MutableLiveData<Int?>()
    val secondSource = MutableLiveData<Int?>()
    val thirdSource = MutableLiveData<Int?>()
    val fourthSource = MutableLiveData<Int?>()
    /**
     * Null while purchase_status is unset; otherwise Remote Config's own boolean parsing of the
     * value.
     */
    val purchaseStatus = MutableLiveData<Boolean?>()
    val minutesAfterSongCreatedForFreemium = MutableLiveData<String?>()

    /** JSON lists of [com.example.callavel.data.maintenance.MaintenanceInfo] and of subscription availability. */
    val maintenanceInfo = MutableLiveData<String?>()
    val liveData = MutableLiveData<String?>()

    /**
     * All four names return this same object, so each screen reads the same LiveData fields.
     */
    val dataSource get() = this
    val remoteConfig get() = this
    val database get() = this
    val source get() = this

    init {
        // The completion listener runs whether the fetch succeeded or failed, so a failure still
        // publishes whatever values are currently active.
        config.fetchAndActivate().addOnCompleteListener { refresh() }
        val handler = ConfigUpdateHandler(RemoteConfigHolder(), 0)
        config.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                handler.onConfigUpdate(configUpdate)
                // An update only reports that new values were fetched; activate makes them
                // readable, and refresh runs after it completes.
                config.activate().addOnCompleteListener { refresh() }
            }

            // Errors go to the handler only; the published values stay as they were.
            override fun onError(error: FirebaseRemoteConfigException) = handler.onError(error)
        })
    }

    private fun refresh() {
        // Non-integer strings become null: "12" gives 12, while "" or "3.5" gives null.
        fun number(key: String) = config.getString(key).toIntOrNull()
        fun text(key: String) = config.getString(key).ifEmpty { null }
        // Assigning value means setValue, which needs the main thread; Task completion listeners
        // without an executor run there.
        firstSource.value = number("version_code")
        secondSource.value = number("session")
        thirdSource.value = number("threshold")
        fourthSource.value = number("session_after_show_never")
        // The text check comes first, so an unset key yields null instead of false.
        purchaseStatus.value = text("purchase_status")?.let { config.getBoolean("purchase_status") }
        minutesAfterSongCreatedForFreemium.value = text("minutes_after_song_created_for_freemium")
        maintenanceInfo.value = text("maintenance_info")
        liveData.value = text("subscription_availability")
    }

    companion object {
        /**
         * lazy defers creating the repository, and with it the first fetch, until instance.value
         * is read; the default synchronised mode builds one per process.
         */
        val instance = lazy { FirebaseRepository() }
    }
}
