package app.callavel.repository

import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

/** Remote Config values the screens observe: fetched and activated at start, again on every update. */
class RemoteConfigValues {
    private val config = FirebaseRemoteConfig.getInstance()
    val minutesAfterSongCreatedForFreemium = MutableLiveData<String?>()

    init {
        config.fetchAndActivate().addOnCompleteListener { read() }
        config.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                config.activate().addOnCompleteListener { read() }
            }

            override fun onError(error: FirebaseRemoteConfigException) = Unit
        })
    }

    private fun read() = minutesAfterSongCreatedForFreemium.postValue(config.getString("minutes_after_song_created_for_freemium"))
}
