/*
 * Holds the state of the song creation screen. The title, lyrics and style text fields are Compose
 * states, while loading, errors, events, login results and the maintenance flag are LiveData.
 * Extension coroutines in this package fill these holders from network calls. The block at the end
 * gives each holder a second name; both names refer to the same object, so a write through one is
 * seen through the other.
 */
package app.callavel.create

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.viewModelFactory
import app.callavel.preferences.PreferencesHolder
import app.callavel.repository.FirebaseRepository
import app.callavel.repository.RetrofitRepository
import com.example.callavel.data.login.response.LoginResponse
import com.example.callavel.data.subscription.SubscriptionResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SongViewModel2 constructor(
    val retrofitRepository: RetrofitRepository,
    val preferencesHolder: PreferencesHolder,
    firebaseRepository: FirebaseRepository
) : ViewModel() {

    companion object {
        /**
         * The view model is built through songViewModel2Initializer. factory is the same object,
         * exposed as a Java static field.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            addInitializer(SongViewModel2::class, songViewModel2Initializer)
        }
        @JvmField
        val factory = Factory
    }

    val clearSignal = MutableLiveData<List<LibrarySong>>()
    val lyricsState: MutableState<String> = mutableStateOf("")
    /**
     * The default title is the current date in month-day-year form, a space, then the
     * song_sequence preference, which is 1 when missing. It is computed once at construction and
     * relies on preferencesHolder, which the constructor sets before this initializer runs.
     */
    val songTextState: MutableState<String> = mutableStateOf("${
        SimpleDateFormat("MM-dd-yyyy", Locale.getDefault()).format(Date())
    } ${
        (preferencesHolder.sharedPreferences as SharedPreferences).getInt("song_sequence", 1)
    }")
    val styleState: MutableState<String> = mutableStateOf("")
    val loadingState = MutableLiveData<Boolean>(false)
    val loadingDisplay = loadingState
    val createError = MutableLiveData<Exception>()
    val songCreatedEvent = MutableLiveData<Exception>()
    val songCreatedError = MutableLiveData<Exception>()
    val lyricsFetchError = MutableLiveData<Exception>()
    val lyricsFetchedEvent = MutableLiveData<SubscriptionResponse>()
    val randomTextEvent = MutableLiveData<Exception>()
    val loginResponse = MutableLiveData<LoginResponse>()
    val loginError = MutableLiveData<Exception>()
    /**
     * firebaseRepository is not kept as a property; only this holder is read from it, once, at
     * construction.
     */
    val maintenanceInfo = firebaseRepository.database.maintenanceInfo
    val maintenanceActive = MutableLiveData<Boolean>(false)
    val dialogClosed = MutableLiveData<String?>()

    // The names the create screen reads these by.
    val showNotice = maintenanceActive
    val songs = clearSignal
    val isLoading = loadingState
    val lyrics = lyricsState
    val title = songTextState
    val style = styleState
    val subscription = lyricsFetchedEvent
    val subscriptionError = randomTextEvent
    val createSongError = createError
    val paywallRenderingMessage = dialogClosed
    val movieUrlError = songCreatedEvent
    val mediaIdError = songCreatedError
    val eventPushError = lyricsFetchError
    val paywallError = loginError
}
