/*
 * Two Remote Config exception types: one built from a message alone, one with a cause.
 */
package configerrors

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

class ConfigServerException(message: String) : FirebaseRemoteConfigException(message)

class ConfigClientException(message: String, cause: Throwable?) : FirebaseRemoteConfigException(message, cause)
