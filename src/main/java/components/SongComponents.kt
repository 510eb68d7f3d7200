/*
 * Renders the songs list. JSON text is parsed into items, and each item gets its own player,
 * position slider, play or pause button, optional delete button and share actions. Each row's
 * state lives in values remembered per item key. The list itself is a snapshot list, so removing
 * an item recomposes the rest. A row's player is released when that row leaves composition.
 * SongContent and SeekSlider register restart lambdas that carry their original arguments for
 * recomposition.
 */
package components

import runtime.compiled
import runtime.compose
import runtime.composeValue
import runtime.restartable
import P1.B_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Slider
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.actions.ActionLambda
import app.callavel.item.ItemDeserializer
import app.songscreen.ActionMapper
import app.songscreen.PlayWithPurchaseCheck
import app.songscreen.PlayerErrorListener
import app.songscreen.ScreenContentWrapper
import app.songscreen.SliderContentWrapper
import app.songscreen.SongActionButtons
import com.example.callavel.R
import com.example.callavel.data.create.response.Item
import com.example.callavel.ui.songscreen.SongViewModel
import com.google.gson.GsonBuilder
import kotlinx.coroutines.delay

object SongComponents {
    /**
     * The songs screen: the songs of [songsJson], each with its player, slider and actions. A null
     * [viewModel] takes the one of the app's factory.
     */
    @JvmStatic
    fun SongContent(songsJson: String, viewModel: SongViewModel?, showDeleteButton: Boolean, onPaywall: () -> Any?, composer: Any?, changed: Int, default: Int) {
        // When no model is passed in, the model is obtained through viewModel with
        // SongViewModel.Factory, inside the caller's composer.
        val model = viewModel ?: composeValue(composer) { viewModel<SongViewModel>(factory = SongViewModel.Factory) }
        val restart = ScreenContentWrapper(songsJson, model, showDeleteButton, onPaywall, changed, default, 0)
        restartable(composer, 1512384577, { c, i -> restart(c, i) }) {
            val context = LocalContext.current
            D4.b_2.c(model, context, currentComposer.compiled, 0)
            val minutesText = model.minutesAfterSongCreatedForFreemium.observeAsState().value
            // The minutes value resets whenever the observed text changes. Null or non-numeric
            // text gives 0; for example, "15" gives 15 and "abc" gives 0.
            val minutes = remember(minutesText) { mutableStateOf(minutesText?.toIntOrNull() ?: 0) }
            // Parsing is redone only when songsJson changes, using the deserializer registered for
            // Item. Turning the array into a snapshot list lets removals trigger recomposition.
            val songs = remember(songsJson) {
                GsonBuilder().registerTypeAdapter(Item::class.java, ItemDeserializer()).create()
                    .fromJson(songsJson, Array<Item>::class.java).toList().toMutableStateList()
            }
            // Each row is keyed by item id, so its remembered player and state stay with the item
            // rather than its position when an earlier song is removed.
            val rows = songs.map { item ->
                { c: Any?, _: Any? -> compose(c) { key(item.id) { Song(item, model, minutes, showDeleteButton, onPaywall) { songs.remove(item) } } } }
            }
            Column(Modifier.verticalScroll(rememberScrollState())) {
                SongActionButtons(rows, 16, 5)(this, currentComposer.compiled, 0)
            }
        }
    }

    /** A position slider from 0 to [max]. */
    @JvmStatic
    fun SeekSlider(value: Float, onValueChange: (Any?) -> Any?, onFinished: () -> Any?, max: Float, composer: Any?, changed: Int) {
        val restart = SliderContentWrapper(value, onValueChange, onFinished, max, changed)
        restartable(composer, -706437437, { c, i -> restart(c, i) }) {
            Slider(value, { onValueChange(it) }, valueRange = 0f..max, onValueChangeFinished = { onFinished() })
        }
    }

    @Composable
    private fun Song(item: Item, viewModel: SongViewModel, minutes: MutableState<Int>, showDeleteButton: Boolean, onPaywall: () -> Any?, onDelete: () -> Unit) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val playing = remember { mutableStateOf(false) }
        val createdAt = remember { mutableStateOf(item.createdAt) }
        // The position in ms. It is polled from the player while playing and also set directly by
        // slider drags.
        val position = remember { mutableLongStateOf(0) }
        val player = remember { B_2(ExoPlayer.Builder(context).build()) }
        // Adding the listener, setting the media item and preparing happen once per player. When
        // the row leaves composition, for example after a delete, the player is released.
        DisposableEffect(player) {
            player.addListener(PlayerErrorListener(viewModel, scope, context, player, playing))
            player.setMediaItem(MediaItem.fromUri(item.url))
            player.prepare()
            onDispose { player.release() }
        }
        // Restarts whenever playing changes. While playing is true, the position is refreshed from
        // the player every 250 ms; setting it to false ends the loop.
        LaunchedEffect(playing.value) {
            while (playing.value) {
                position.longValue = player.currentPosition
                delay(250)
            }
        }
        Column(Modifier.padding(vertical = 8.dp)) {
            SongActionButtons(item.title, 0, 4)(this, currentComposer.compiled, 0)
            SongActionButtons(item.meta.tags, 0, 2)(this, currentComposer.compiled, 0)
            // The range is duration times 1000, so it matches the position's units; for example, a
            // duration of 180 gives 0 to 180000. Dragging writes the value straight into position,
            // and the finish callback receives the position and the player.
            SeekSlider(position.longValue.toFloat(), ActionMapper(0) { position.longValue = (it as Float).toLong() }, ActionLambda(position, position, player, 3), item.meta.duration * 1000f, currentComposer, 0)
            Row(Modifier.padding(horizontal = 16.dp)) {
                // The play action is rebuilt on each recomposition with the current playing flag,
                // player, creation time, free-minutes state and paywall callback.
                val play = PlayWithPurchaseCheck(playing, player, viewModel, context, onPaywall, createdAt, minutes)
                Button({ play() }) {
                    SongActionButtons(stringResource(if (playing.value) R.string.pause else R.string.play), 0, 3)(this, currentComposer.compiled, 0)
                }
                if (showDeleteButton) {
                    // The view model action runs first; then onDelete removes the item from the
                    // local list, so the row disappears at once.
                    TextButton({ ActionLambda(viewModel, item, context, 2)(); onDelete() }) {
                        SongActionButtons(stringResource(R.string.delete_song), 0, 3)(this, currentComposer.compiled, 0)
                    }
                }
            }
            // The first action downloads the file and shares it under its title; the second shares
            // the item's link.
            ui.UpdateManagerFactory.SongActionButton(
                0, { viewModel.downloadAndShareFile(context, item.url, item.title) }, { viewModel.shareUrl(item.shareUrl, context) },
                stringResource(R.string.share_mp3), stringResource(R.string.share_link), Modifier.padding(horizontal = 16.dp), currentComposer.compiled, 0, 0,
            )
        }
    }
}
