/*
 * Song-screen state holder that launches the purchase check, song deletion, download-and-share and
 * loading-clear work as separate coroutine block objects in viewModelScope, each given this view
 * model so it can reach the repositories, the loading flag and the three error LiveData. The UI
 * observes isLoading, the error holders and the remote-config minutes value. retryPlayback
 * restarts an ExoPlayer and clears the loading flag when it finishes. playSongTimeExpired compares
 * a creation timestamp with the current time. shareFile and shareUrl build ACTION_SEND chooser
 * intents.
 */
package com.example.callavel.ui.songscreen

import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.media3.exoplayer.ExoPlayer
import com.example.callavel.R
import com.example.callavel.CallavelApp
import com.example.callavel.data.delete.DeleteResponse
import java.io.File
import java.time.Instant
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import repository.FirebaseRepository
import repository.RetrofitRepository
import app.songscreen.CheckPurchaseCoroutine
import app.songscreen.ClearLoadingCoroutine
import app.songscreen.DeleteSongCoroutine
import app.songscreen.DownloadAndShareCoroutine

class SongViewModel(
    val retrofitRepository: RetrofitRepository,
    private val firebaseRepository: FirebaseRepository
) : ViewModel() {

    companion object {
        /**
         * Reads the Application from the creation extras and passes its appContainer in as the
         * RetrofitRepository and its firebaseContainer as the FirebaseRepository.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // The cast throws ClassCastException unless the Application is CallavelApp.
                val app = this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
                val retrofitRepository = (app as CallavelApp).appContainer
                val firebaseRepository = app.firebaseContainer
                SongViewModel(retrofitRepository, firebaseRepository)
            }
        }
    }

    /**
     * Starts false; setLoadingState writes it with setValue, so that call has to run on the main
     * thread.
     */
    val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * These error holders have no value until one is set, and they are exposed as mutable so
     * outside code can also set or clear them.
     */
    var _deleteSongError = MutableLiveData<Throwable?>()
    val deleteSongError: MutableLiveData<Throwable?>
        get() = _deleteSongError

    var _checkPurchaseError = MutableLiveData<Throwable?>()
    val checkPurchaseError: MutableLiveData<Throwable?>
        get() = _checkPurchaseError

    var _downloadAndShareFileError = MutableLiveData<Throwable?>()
    val downloadAndShareFileError: MutableLiveData<Throwable?>
        get() = _downloadAndShareFileError
    val minutesAfterSongCreatedForFreemium: LiveData<String?> =
        firebaseRepository.remoteConfig.minutesAfterSongCreatedForFreemium

    fun checkIfUserMadePurchaseBefore(
        callback: (Boolean) -> Any?
    ) {
        viewModelScope.launch(
            block = CheckPurchaseCoroutine(this@SongViewModel, callback)
        )
    }

    fun deleteSong(id: String, callback: (DeleteResponse) -> Unit) {
        viewModelScope.launch(
            block = DeleteSongCoroutine(this@SongViewModel, id, callback)
        )
    }

    /**
     * Unlike the other launches, which use viewModelScope's default main dispatcher, this block
     * runs on Dispatchers.IO.
     */
    fun downloadAndShareFile(context: Context, fileUrl: String, fileName: String) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = DownloadAndShareCoroutine(
                context,
                fileName,
                fileUrl,
                this@SongViewModel
            )
        )
    }

    /**
     * Parsing throws if createdAt is not ISO date-time, and Instant.from throws if it has no
     * offset or zone. Example: with passedMinutes 5 the threshold is 300000 ms, so a song created
     * 299999 ms ago returns false. The product is an Int and wraps above 35791 minutes.
     */
    fun playSongTimeExpired(createdAt: String, passedMinutes: Int): Boolean {
        val format = createdAt.let {
            DateTimeFormatter.ISO_DATE_TIME.parse(it)
        }
        val epoch = Instant.from(format).toEpochMilli()
        val differenceInMillis = Instant.now().toEpochMilli() - epoch
        return differenceInMillis >= passedMinutes * 60 * 1000
    }

    /**
     * If retried starts false, this suspends until the player reports playing or five restarts
     * have failed, or until the calling coroutine is cancelled.
     */
    suspend fun retryPlayback(context: Context, exoPlayer: ExoPlayer, retried: MutableState<Boolean>) {
        // When retried is already true, the loop and the toast are skipped and only the loading
        // flag is cleared.
        if (!retried.value) {
            delay(1000)
            // Restart the player every second, up to five times, until it is actually playing
            for (attempt in 1..5) {
                exoPlayer.prepare()
                exoPlayer.playWhenReady = true

                // isPlaying is read right after prepare without waiting, so a slow start is only
                // seen on a later attempt after the one-second pause.
                retried.value = exoPlayer.isPlaying

                if (retried.value) break

                delay(1000)
            }
        }
        // After five failures this point is reached about six seconds after the call: one second
        // before the first attempt plus one after each attempt.
        if (!retried.value) {
            val message = context.getString(R.string.could_not_load_the_song)
            Log.d("callavel_debug_tag", "makeToast: $message")
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
        // Not reached if the coroutine is cancelled during a delay, and then the loading flag
        // stays as it was.
        setLoadingState(false)
    }

    fun setLoadingProgress(loadingCreditsFinished: Long) {
        viewModelScope.launch(
            block = ClearLoadingCoroutine(loadingCreditsFinished, this@SongViewModel)
        )
    }

    fun setLoadingState(_isLoadingValue: Boolean) {
        _isLoading.value = _isLoadingValue
    }

    fun shareFile(context: Context, file: File) {
        val shareIntent: Intent = Intent().apply {
            val authority = "${context.packageName}.fileprovider"
            // The authority has to match a FileProvider declared as packageName.fileprovider, and
            // getUriForFile throws for a file outside that provider's configured paths.
            val uri = FileProvider.getUriForFile(context, authority, file)
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "audio/mp3"
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(shareIntent, "Share MP3"))
    }

    fun shareUrl(shareUrl: String, context: Context) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareUrl)
            type = "text/plain"
        }
        val shareIntent = Intent.createChooser(sendIntent, null)
        // If no app can handle the text intent, nothing is started and the caller gets no signal.
        if (sendIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(shareIntent)
        }
    }
}
