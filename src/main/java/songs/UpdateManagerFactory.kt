package songs

import com.example.callavel.ui.songscreen.SongViewModel
import components.SongComponents

object UpdateManagerFactory {
    /** The songs screen, as [SongComponents.SongContent]. */
    @JvmStatic
    fun SongsScreen(songsJson: String, viewModel: SongViewModel?, showDeleteButton: Boolean, onPaywall: () -> Any?, composer: Any?, changed: Int, default: Int) =
        SongComponents.SongContent(songsJson, viewModel, showDeleteButton, onPaywall, composer, changed, default)
}
