/*
 * Stores three untyped arguments and two Ints, and replays a composable call picked by caseIndex.
 * The primary constructor fills the slots directly. The secondary constructors reorder their
 * parameters into first, second, third, fourth and fifth, and fix the index at 6, 5 or 7. In most
 * cases fourth holds the changed flags and fifth holds the defaults mask. In cases 5 and 6, fourth
 * holds an index and fifth holds the changed flags. The casts inside invoke must match the
 * caseIndex, or they throw ClassCastException.
 */
package settings

import runtime.Composer
import runtime.ComposerSupport
import Q4.b_2
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavHostController
import com.example.callavel.MainActivity
import app.callavel.util.AppUtils
import components.LabeledValue
import i5.v0
import lazylayout.ItemProvider
import measure.LayoutMaterializer
import screens.SettingsScreen
import app.callavel.create.SongViewModel2

// Re-invokes a composable with its saved arguments and updated change flags.
class ComposeCallWrapper(private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Int, private val fifth: Int, private val caseIndex: Int) : (Composer, Int) -> Unit {

    /**
     * Maps key to first, pinnedItemList to second, content to third, index to fourth and changed
     * to fifth, and selects case 6.
     */
    constructor(key: Any?, index: Int, pinnedItemList: LazyLayoutPinnedItemList, content: (Composer, Int) -> Unit, changed: Int) :
        this(key, pinnedItemList, content, index, changed, 6)

    /**
     * Maps itemProvider to first, value to second, key to third, index to fourth and changed to
     * fifth, and selects case 5.
     */
    constructor(itemProvider: ItemProvider, value: Any?, index: Int, key: Any?, changed: Int) :
        this(itemProvider, value, key, index, changed, 5)

    /**
     * Puts onBack first and viewModel second, so the else branch reads them back from swapped
     * slots. The changed value goes to fourth and the default to fifth.
     */
    constructor(viewModel: SongViewModel2, onAction: (Any?) -> Any?, onBack: () -> Any?, changed: Int, default: Int) :
        this(onBack, viewModel, onAction, changed, default, 7)

    override fun invoke(composer: Composer, version: Int) {
        // OR-ing with 1 always sets the lowest bit, so both 6 and 7 become 7. This value is
        // computed for every case, but cases 5 and 6 ignore it.
        val updatedVersion = ComposerSupport.updateChangedFlags(fourth or 1)

        when (caseIndex) {
            0 -> {
                SettingsScreen(
                    first as () -> Unit,
                    second as () -> Unit,
                    third as SettingsViewModel,
                    composer,
                    updatedVersion,
                    fifth
                )
            }

            1 -> {
                b_2.c(
                    first as () -> Unit,
                    second as DialogProperties,
                    third as (Composer, Int) -> Unit,
                    composer,
                    updatedVersion,
                    fifth
                )
            }

            2 -> {
                LayoutMaterializer.subcomposeLayout(
                    first as SubcomposeLayoutState,
                    second as Modifier,
                    third as (Composer, Int) -> Unit,
                    composer,
                    updatedVersion,
                    fifth
                )
            }

            3 -> {
                (first as MainActivity).AppNavHost(
                    second as NavHostController,
                    third as Modifier,
                    composer,
                    updatedVersion,
                    fifth
                )
            }

            4 -> {
                LabeledValue(
                    first as String,
                    second as String,
                    third as Modifier,
                    composer,
                    updatedVersion,
                    fifth
                )
            }

            5 -> {
                // Here fifth holds the changed flags, so they are rebuilt from fifth. Fourth is
                // passed as the index.
                val newVersion = ComposerSupport.updateChangedFlags(fifth or 1)
                v0.c(
                    first as ItemProvider,
                    second,
                    fourth,
                    third,
                    composer,
                    newVersion
                )
            }

            6 -> {
                val newVersion = ComposerSupport.updateChangedFlags(fifth or 1)
                // Takes its arguments in the order key, index, pinned list and content, which
                // differs from the order of the slots.
                p6.a_2.d(
                    first,
                    fourth,
                    second as LazyLayoutPinnedItemList,
                    third as (Composer, Int) -> Unit,
                    composer,
                    newVersion
                )
            }

            else -> {
                // Catches caseIndex 7 and any other unlisted value. The view model cast allows
                // null.
                AppUtils.CreateSongScreen(
                    second as SongViewModel2?,
                    third as (Any?) -> Any?,
                    first as () -> Any?,
                    composer,
                    updatedVersion,
                    fifth
                )
            }
        }
    }
}
