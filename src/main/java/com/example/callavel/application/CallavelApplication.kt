/*
 * Configures app-wide services when the process starts: RevenueCat Purchases with verbose logging
 * and the given key, then StartupInitializer, then Adapty, and finally the RemoteConfigUpdates
 * container. The appContainer and firebaseContainer getters read their repositories from that
 * container, so they work only after onCreate has assigned it. If GeometryFactory has no Google
 * sign-in client yet, onCreate copies the default GoogleSignInOptions, adjusts the scope set and
 * sets the server client id. It then stores a new GoogleSignInClient in GeometryFactory for other
 * code to share.
 */
package com.example.callavel.application

import android.accounts.Account
import android.app.Application
import android.os.Looper
import c2.p_2
import com.adapty.Adapty
import com.adapty.models.AdaptyConfig
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.i_2
import com.google.android.gms.common.api.k_2
import com.google.android.gms.common.internal.Preconditions
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import app.remoteconfig.RemoteConfigUpdates
import app.callavel.repository.FirebaseRepository
import app.callavel.repository.RetrofitRepository
import common.GeometryFactory
import signin.SignInApis
import startup.StartupInitializer

class CallavelApplication : Application(){
    /**
     * Assigned in onCreate; reading it or either getter below before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var container : RemoteConfigUpdates
    /**
     * Evaluated on every read, so it always follows the current container.
     */
    val appContainer: RetrofitRepository get() = container.retrofitRepository
    val firebaseContainer: FirebaseRepository get() = container.firebaseRepository
    fun appContainer(): RemoteConfigUpdates = container
    override fun onCreate() {
        super.onCreate()

        Purchases.logLevel = LogLevel.VERBOSE
        Purchases.configure(PurchasesConfiguration.Builder(this, "YOUR_REVENUECAT_API_KEY").build())
        StartupInitializer.initialize(this)
        Adapty.activate(
            applicationContext,
            AdaptyConfig.Builder("YOUR_ADAPTY_PUBLIC_KEY").build()
        )
        container = RemoteConfigUpdates(applicationContext, 3)

        val signInContext = applicationContext
        // Builds the Google sign-in options with an ID token request and creates the shared client once
        if (GeometryFactory.googleSignInClient == null) {
            val defaultOptions = GoogleSignInOptions.z
            HashSet<Scope>()
            HashMap<Any, Any>()
            Preconditions.checkNotNull(defaultOptions)
            // Copied into a new set so the add and remove calls below leave the defaults
            // untouched.
            val scopes = HashSet(defaultOptions.b)
            val serverClientId = defaultOptions.v
            val account: Account? = defaultOptions.c
            val hostedDomain = defaultOptions.w
            val extensions = GoogleSignInOptions.k(defaultOptions.x)
            val logSessionId = defaultOptions.y
            Preconditions.checkNotEmpty("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            // Throws IllegalArgumentException if the defaults already name a different server
            // client id.
            Preconditions.checkArgument(
                serverClientId == null || serverClientId == "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com",
                "two different server client ids provided"
            )
            scopes.add(GoogleSignInOptions.A)
            // The second scope is removed only when both scopes are in the set.
            if (scopes.contains(GoogleSignInOptions.D)) {
                val scope: Scope = GoogleSignInOptions.C
                if (scopes.contains(scope)) {
                    scopes.remove(scope)
                }
            }
            // Skipped only when an account exists and the set is empty; otherwise this scope is
            // added.
            if (account == null || !scopes.isEmpty()) {
                scopes.add(GoogleSignInOptions.B)
            }
            val scopeList = ArrayList(scopes)
            val serverAuthCodeRequested = defaultOptions.e
            val forceCodeForRefreshToken = defaultOptions.f
            // Apart from the scope list, the server client id and the literal 3 and true, every
            // field is carried over from the defaults.
            val options = GoogleSignInOptions(
                3, scopeList, account, true, serverAuthCodeRequested, forceCodeForRefreshToken,
                "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com", hostedDomain, extensions, logSessionId
            )
            val api: i_2 = SignInApis.signInApi
            val exceptionMapper = p_2(5)
            val mainLooper = Looper.getMainLooper()
            val settings = k_2(exceptionMapper, mainLooper)
            // Stored in GeometryFactory.googleSignInClient, so the null check above skips this block
            // whenever it is already set.
            GeometryFactory.googleSignInClient = GoogleSignInClient(signInContext, null, api, options, settings)
        }

    }

}
