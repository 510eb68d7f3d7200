/*
 * Binds the create screen's callbacks and effects to the view model and state holders that the
 * screen passes in. Field, keyboard and click handlers are built by app.callavel.create types. The
 * effects are suspend blocks that copy view model state into fields, start song creation and
 * saving, and report errors. All the error effect names refer to the same private function.
 */
@file:Suppress("UNCHECKED_CAST")

package create

import android.content.Context
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.account.ErrorToastEffect
import app.paywall.ToastMessageEffect
import app.callavel.create.DismissAction
import app.callavel.create.FetchSubscription
import app.callavel.create.InfoDialogCheck
import app.callavel.create.InfoDialogHandler
import app.callavel.create.InitialStateFactory
import app.callavel.create.LaunchAction
import app.callavel.create.LibrarySong
import app.callavel.create.SongViewModel2
import app.callavel.create.TextSetter
import app.callavel.create.checkMaintenanceCoroutine
import app.callavel.create.createSongCoroutine
import app.callavel.create.saveSongsCoroutine
import com.example.callavel.data.create.body.CreateBody
import focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

// The create screen's pieces under the names AppUtils.CreateSongScreen calls them by.

typealias CreateViewModel = SongViewModel2

/**
 * Effects are suspend lambdas with a CoroutineScope receiver, the form LaunchedEffect blocks take.
 */
private typealias Effect = suspend CoroutineScope.() -> Unit

fun FieldButtonAction(viewModel: CreateViewModel, kind: Int) = LaunchAction(kind, viewModel)

fun TextChangeAction(viewModel: CreateViewModel, state: MutableState<Any?>, kind: Int): (String) -> Unit = TextSetter(kind, viewModel, state)

fun FocusNextAction(focusRequester: FocusRequester, kind: Int) = DismissAction(kind, focusRequester)

/**
 * The keyboard submit and the button click receive the same inputs: credits, the paywall callback,
 * and the trigger, lyrics, style, title and dialog states. The paywall callback is cast to a plain
 * no-argument function.
 */
fun SubmitKeyboardAction(
    viewModel: CreateViewModel, context: Context, credits: String?, showPaywallScreen: Function0<*>,
    createTrigger: MutableState<Any?>, lyrics: MutableState<Any?>, style: MutableState<Any?>, title: MutableState<Any?>,
    showDialog: MutableState<Any?>,
): (KeyboardActionScope) -> Unit = InfoDialogHandler(
    viewModel, context, credits, showPaywallScreen as () -> Unit, createTrigger, lyrics, style, title, showDialog,
)

fun CreateClickAction(
    viewModel: CreateViewModel, context: Context, credits: String?, showPaywallScreen: Function0<*>,
    createTrigger: MutableState<Any?>, lyrics: MutableState<Any?>, style: MutableState<Any?>, title: MutableState<Any?>,
    showDialog: MutableState<Any?>,
): () -> Unit = InfoDialogCheck(
    viewModel, context, credits, showPaywallScreen as () -> Unit, createTrigger, lyrics, style, title, showDialog,
)

/**
 * Runs the maintenance check each time the effect launches.
 */
fun InitialLoadEffect(viewModel: CreateViewModel, context: Context, continuation: Any?): Effect =
    { viewModel.checkMaintenanceCoroutine(context) }

/** Once logged in, loads the subscription and its credits. */
fun LoginChangeEffect(loginResponse: State<Any?>, viewModel: CreateViewModel, continuation: Any?): Effect =
    { if (loginResponse.value != null) FetchSubscription(viewModel) }

/** The fields take the text the view model holds (fetched lyrics and title, random style, reset). */
fun LyricsSyncEffect(viewModel: CreateViewModel, field: MutableState<Any?>, continuation: Any?): Effect =
    { field.value = viewModel.lyricsState.value }

/**
 * Copies the view model's song text into the title field when the effect runs. A later change
 * reaches the field only if the effect is launched again.
 */
fun TitleSyncEffect(viewModel: CreateViewModel, field: MutableState<Any?>, continuation: Any?): Effect =
    { field.value = viewModel.songTextState.value }

fun StyleSyncEffect(viewModel: CreateViewModel, field: MutableState<Any?>, continuation: Any?): Effect =
    { field.value = viewModel.styleState.value }

/**
 * Suspends until createSongCoroutine returns for this body.
 */
fun CreateSongTask(viewModel: CreateViewModel, body: CreateBody, continuation: Any?): Effect =
    { viewModel.createSongCoroutine(body) }

/**
 * Casts the untyped callback and state to LibrarySong types; a value of another type fails only
 * when it is used.
 */
fun SongsCreatedEffect(onSongCreated: Function1<*, *>, viewModel: CreateViewModel, songs: State<Any?>, continuation: Any?): Effect =
    { viewModel.saveSongsCoroutine(onSongCreated as (List<LibrarySong>) -> Unit, songs as State<List<LibrarySong>?>) }

/**
 * The context and state are passed through, with the error state cast to hold an Exception or
 * null.
 */
private fun errorToast(error: State<Any?>, context: Context, continuation: Any?) =
    ErrorToastEffect(error as State<Exception?>, context)

/**
 * Six effect names share one function, so every error kind is handled in the same way.
 */
val PaywallErrorEffect = ::errorToast
val EventPushErrorEffect = ::errorToast
val SubscriptionErrorEffect = ::errorToast
val CreateSongErrorEffect = ::errorToast
val MediaIdErrorEffect = ::errorToast
val MovieUrlErrorEffect = ::errorToast

/** Shows the server's message. */
@Suppress("UNCHECKED_CAST")
fun PaywallRenderingEffect(message: State<Any?>, context: Context, continuation: Any?): Effect =
    { ToastMessageEffect(message as State<String?>, context) }

/**
 * Shared initializers and icons for the create screen's fields. Each initializer is built once,
 * when the object loads.
 */
object CreateLambdas {
    /**
     * Each field's initial value comes from its own InitialStateFactory variant.
     */
    @JvmField val lyricsInit: () -> Any = InitialStateFactory.variant5()
    @JvmField val titleInit: () -> Any = InitialStateFactory.variant6()
    @JvmField val styleInit: () -> Any = InitialStateFactory.variant7()
    @JvmField val instrumentalInit: () -> Any = InitialStateFactory.variant4()
    @JvmField val noAction: () -> Any = InitialStateFactory.variant0()
    @JvmField val lyricsIcon = Icons.Filled.Edit
    @JvmField val styleIcon = Icons.Filled.Star
    @JvmField val titleIcon = Icons.Filled.Create
}
