/*
 * Text-change callback that writes each edit both to the screen's local state and to the matching
 * view model field. Kind 0 updates the title, kind 1 the lyrics, and any other kind the style.
 */
package app.callavel.create

import androidx.compose.runtime.MutableState

internal class TextSetter(
    private val kind: Int,
    private val viewModel: SongViewModel2,
    private val state: MutableState<Any?>
) : ((String) -> Unit) {

    override fun invoke(text: String) {
        when (kind) {
            0 -> {
                state.value = text
                viewModel.songTextState.value = text
            }
            1 -> {
                state.value = text
                viewModel.lyricsState.value = text
            }
            else -> {
                state.value = text
                viewModel.styleState.value = text
            }
        }
    }
}
