/*
 * When the song list is non-null and non-empty, hands it to onSave first, then clears the list and
 * empties the lyrics, title and style fields. Otherwise nothing happens.
 */
package app.callavel.create

import androidx.compose.runtime.State

suspend fun SongViewModel2.saveSongsCoroutine(
    onSave: (List<LibrarySong>) -> Unit,
    createSongAdapterState: State<List<LibrarySong>?>,
) {
    if (!createSongAdapterState.value.isNullOrEmpty()) {
        onSave(createSongAdapterState.value!!)
        clearSignal.value = emptyList()
        lyricsState.value = ""
        songTextState.value = ""
        styleState.value = ""
    }
}
