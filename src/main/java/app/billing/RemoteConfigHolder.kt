package app.billing

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Holds the app's Firebase Remote Config. */
class RemoteConfigHolder {
    fun remoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
}
