/*
 * Hosts the app's Compose UI and wires Play app updates, Google sign-in and a rating prompt around
 * one activity-scoped PurchaseViewModel. onCreate creates the update manager, asks it for update
 * info, starts sign-in when the view model reports loading, then sets the content to the main
 * screen followed by the rating prompt. The result launchers are registered as properties, and
 * each sends its result to an ActivityResultHandler. RatingPrompt reads the view model's combined
 * state and purchase status, and shows the rating dialog only when the installed version code is
 * within the remote limit and all three session settings are present.
 */
package com.example.callavel

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.compose.runtime.currentComposer
import runtime.compiled
import runtime.Composer
import runtime.restartable
import app.account.MainContent
import app.composables.ComposableLambda
import settings.ComposeCallWrapper
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.gson.Gson
import app.account.PurchaseViewModel
import app.account.RatingVisibilityCollector
import app.account.ActivityResultHandler
import app.account.NavGraphLambda
import app.config.DialogState
import app.dialog.GeometryFactory
import app.navigation.NavRoutes
import app.navigation.PlaylistRoutes
import app.paywall.DispatchLambda
import app.rating.RatingPrefs
import app.update.ScaffoldLambda

class MainActivity : ComponentActivity() {
    companion object {
        const val ZERO = 0

        @JvmStatic
        fun navigateToSongs(
            activity: MainActivity,
            navController: NavHostController,
            songList: List<*>,
            isSync: Boolean
        ) {
            // Gson serializes the elements by reflection, because the List<*> parameter carries no
            // element type.
            val gson = Gson()
            // Encode the JSON so characters such as '/' and '?' cannot split or cut short the
            // route's path segments; the route decodes it back exactly (a space is %20, not +).
            val encodedJson = Uri.encode(gson.toJson(songList))
            // A list with isSync true gives the route RESULTS_PLAYLIST_URL/<encoded json>/0/true,
            // where ZERO always fills the third segment.
            val route = "${PlaylistRoutes.RESULTS_PLAYLIST_URL}/${encodedJson}/${ZERO}/$isSync"
            navController.navigate(route)
        }

        /** The app's shell, in compiled form. */
        @JvmStatic
        fun MainScreen(activity: MainActivity, context: Context, composer: Composer, changed: Int): Unit =
            restartable(composer, 1917428853, ComposableLambda(activity, context, changed, 14)) {
                MainContent(activity)
            }

        @JvmStatic
        @Composable
        fun RatingPrompt(activity: MainActivity, context: Context) {
            // The value is null until the LiveData emits, and while it is null the prompt composes
            // nothing.
            val durations by activity.viewModel.combinedState.observeAsState()
            durations?.let { data ->
                val packageInfo: PackageInfo? = try {
                    context.packageManager.getPackageInfo(context.packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    null
                }
                // Missing package info gives -1, which passes the version check below against any
                // non-negative remote code. toInt keeps only the low 32 bits of longVersionCode.
                val packageVersionCode: Long = packageInfo?.longVersionCode ?: -1L
                // Only prompt on builds not newer than the remotely configured version
                val shouldShowDialog = if (data.firebaseVersionCode != null &&
                    packageVersionCode.toInt() <= data.firebaseVersionCode
                ) {
                    // The dialog needs all three settings to be set. For example, installed
                    // version 42 against remote version 45 with a null threshold still gives
                    // false.
                    data.session != null &&
                        data.sessionAfterShowNever != null &&
                        data.threshold != null
                } else {
                    false
                }

                if (shouldShowDialog) {
                    // remember has no keys, so the prefs keep the first session values seen by
                    // this branch even if later emissions change them.
                    val ratingPrefs = remember {
                        RatingPrefs(
                            activity,
                            DialogState(activity).apply {
                                session = data.session
                                sessionAfterShowNever = data.sessionAfterShowNever
                                threshold = data.threshold
                            }
                        )
                    }

                    val purchaseStatus = activity.viewModel.purchaseStatus.observeAsState()
                    val showDialogState = remember { mutableStateOf(false) }
                    // This variable is backed by the same state object the collector receives, so
                    // the collector and onDismiss each change what the next recomposition shows.
                    var showDialog by showDialogState

                    // The Unit key starts the collector once while this branch stays in
                    // composition. Compose cancels it when the branch leaves.
                    LaunchedEffect(Unit) { RatingVisibilityCollector(ratingPrefs, purchaseStatus, showDialogState).collect() }

                    if (showDialog) {
                        GeometryFactory.showRatingDialog(
                            context = context,
                            showDialog = showDialog,
                            onDismiss = { showDialog = false },
                            onUnarm = DispatchLambda(ratingPrefs, context, activity, 17)
                        )
                    }
                }
            }
        }
    }

    /**
     * The view model is created lazily on first access and is scoped to this activity, so it
     * outlives configuration changes.
     */
    val viewModel: PurchaseViewModel by viewModels { PurchaseViewModel.factory }

    fun viewModel() = viewModel

    /** Without an account the app cannot go on. */
    fun onSignInCancelled() = finish()

    @Composable
    fun NavigationHost(navController: NavHostController, modifier: Modifier = Modifier) {
        NavHost(
            navController = navController,
            startDestination = NavRoutes.home,
            modifier = modifier,
            builder = NavGraphLambda(this, navController, 2)
        )
    }

    /** The navigation host in compiled form. */
    fun AppNavHost(navController: NavHostController, modifier: Modifier, composer: Composer, changed: Int, default: Int): Unit =
        restartable(composer, -1402593421, ComposeCallWrapper(this, navController, modifier, changed, default, 3)) {
            NavigationHost(navController, modifier)
        }

    /**
     * onCreate sets this before anything else can use it. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appUpdateManager: AppUpdateManager

    /** Told whether the storage permission was granted. */
    var storagePermissionCallback: (Boolean) -> Unit = {}

    fun startSignIn() {
        // Precondition: GeometryFactory.googleSignInClient must already be set, or the !! throws a
        // NullPointerException.
        val signInClient = GeometryFactory.googleSignInClient!!
        val signInIntent = signInClient.signInIntent
        signInLauncher.launch(signInIntent)
    }

    /**
     * The property initializer registers the launcher during construction, which is before the
     * activity starts, as registerForActivityResult requires.
     */
    val signInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, 1)
        )

    val updateLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            ActivityResultHandler(this, 2)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before setContent, so the content is laid out edge to edge from its first
        // frame.
        enableEdgeToEdge()

        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            ActivityResultHandler(this, 0)
        )

        // This must happen before anything reads appUpdateManager, because the property is
        // lateinit.
        appUpdateManager = AppUpdateManagerFactory.create(this)

        val updateInfoTask: Task<AppUpdateInfo> =
            appUpdateManager.appUpdateInfo

        val onSuccess = ScaffoldLambda(this, 5)
        // Only success has a listener, so a failed update-info request has no effect here.
        updateInfoTask.addOnSuccessListener { updateInfo ->
            onSuccess(updateInfo)
        }

        // A view model kept over a configuration change has logged in already.
        if (viewModel.loading.value == true) startSignIn()

        setContent {
            // The activity is passed both as itself and as the Context.
            MainScreen(this, this, currentComposer.compiled, 0)
            RatingPrompt(this, this)
        }
    }
}
