/*
 * Initializes Firebase for the application and returns the default FirebaseApp.
 */
package startup

import android.app.Application
import com.google.firebase.FirebaseApp

object StartupInitializer {
    fun initialize(application: Application): FirebaseApp = FirebaseApp.initializeApp(application)
}
