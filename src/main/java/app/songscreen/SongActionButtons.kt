/*
 * Draws one of several song-screen pieces, chosen by kind, when the Compose runtime invokes this
 * three-argument lambda. Kinds 0 to 3 each draw a single label from text, with different modifier,
 * style, alignment and mask bits. Kind 4 builds a row node holding an icon and a label, and any
 * other kind builds a column node from a list of composable lambdas. The composer and change mask
 * arrive as the second and third arguments. Every branch first tests the change mask and skips
 * when the composer allows it.
 */
package app.songscreen

import J.S_2
import J.Z_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import arrangement.ColumnPolicies
import arrangement.RowPolicies
import com.example.callavel.R
import material.Typographies
import material.Texts
import material.Typography
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerSupport
import runtime.SkippableUpdater
import androidx.compose.runtime.Applier
import kotlin.jvm.internal.Lambda
import measure.LayoutMaterializer
import node.ComposeUiNodes
import support.GroupOutlines
import textstyle.TextAlign
import ui.UpdateManagerFactory

/**
 * kind fixes the type text must have: kinds 0 to 4 cast it to String, and every other kind casts
 * it to a List of two-argument lambdas, so a mismatch throws. flags supplies bits that are shifted
 * into each text call's mask, and the column branch also converts it to a Float.
 */
class SongActionButtons(
    val text: Any,
    val flags: Int,
    val kind: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * row is never read. Kinds 0 to 4 each have their own branch, and any other value, including
     * negatives, falls to the column branch.
     */
    override fun invoke(row: Any?, composer: Any?, iBitmask: Any?) {
        when (kind) {
            0 -> {
                // Each branch casts composer to Composer, so any other type throws ClassCastException
                // before anything is drawn.
                val currentComposer = composer as Composer
                // iBitmask must be a Number. In the skip test, 81 keeps bits 0, 4 and 6. A mask of
                // 18 gives 18 and 81 = 16 and may skip, while 17 gives 17 and never skips.
                val changed = (iBitmask as Number).toInt()
                // When the change mask ANDed with 81 equals 16 and isSkipping() returns true, skipToGroupEnd() runs and
                // no label is drawn. Every branch repeats this check.
                if ((changed and 81) == 16 && (currentComposer as ComposerImpl).isSkipping()) {
                    currentComposer.skipToGroupEnd()
                } else {
                    // A new TextAlign(3) is built on every drawing pass and passed as the
                    // alignment argument.
                    val textAlign = TextAlign(3)
                    // The mask (flags shr 9) and 14 moves bits 10 to 12 of flags down to bits 1 to
                    // 3. For example, flags 3072 gives 3072 shr 9 = 6, then 6 and 14 = 6.
                    Texts.text(
                        text as String,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        textAlign,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        currentComposer,
                        (flags shr 9) and 14,
                        0,
                        130558
                    )
                }
            }

            // Kind 1 matches kind 0, except that its mask comes from (flags shr 12) and 14, which
            // is bits 13 to 15 of flags. For example, flags 8192 gives 8192 shr 12 = 2, then 2 and
            // 14 = 2.
            1 -> {
                val currentComposer = composer as Composer
                val changed = (iBitmask as Number).toInt()
                if ((changed and 81) == 16 && (currentComposer as ComposerImpl).isSkipping()) {
                    currentComposer.skipToGroupEnd()
                } else {
                    val textAlign = TextAlign(3)
                    Texts.text(
                        text as String,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        textAlign,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        currentComposer,
                        (flags shr 12) and 14,
                        0,
                        130558
                    )
                }
            }

            2 -> {
                val currentComposer = composer as Composer
                val changed = (iBitmask as Number).toInt()
                if ((changed and 81) == 16 && (currentComposer as ComposerImpl).isSkipping()) {
                    currentComposer.skipToGroupEnd()
                } else {
                    // Unlike kinds 0 and 1, this label passes a color in the third argument, a
                    // modifier in the second and the bodyMedium style in the seventeenth. All
                    // three are read or built again on each pass that is not skipped.
                    val color = e0.r_2.f
                    val typographyLocal = Typographies.localTypography
                    // The cast to ComposerImpl happens here on every drawing pass. In the skip
                    // test it runs only when the first half of the condition holds.
                    val style = ((currentComposer as ComposerImpl).consume(typographyLocal) as Typography).bodyMedium
                    val modifier = androidx.compose.foundation.layout.a_2.j(Modifier, 16f, 8f)
                    val textAlign = TextAlign(3)
                    // In the mask ((flags shr 6) and 14) or 432, the masked part is at most 14 and
                    // shares no bit with 432, so the OR acts as a sum. For example, flags 896
                    // gives 896 shr 6 = 14, then 14 or 432 = 446.
                    Texts.text(
                        text as String,
                        modifier,
                        color,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        textAlign,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        currentComposer,
                        ((flags shr 6) and 14) or 432,
                        0,
                        65016
                    )
                }
            }

            // Kind 3 takes its mask from the same bits as kind 2, (flags shr 6) and 14, but does
            // not OR in 432 and passes no modifier, color or style.
            3 -> {
                val currentComposer = composer as Composer
                val changed = (iBitmask as Number).toInt()
                if ((changed and 81) == 16 && (currentComposer as ComposerImpl).isSkipping()) {
                    currentComposer.skipToGroupEnd()
                } else {
                    // This branch passes null instead of TextAlign(3) for the alignment argument, and
                    // its last mask is 131070.
                    Texts.text(
                        text as String,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        currentComposer,
                        (flags shr 6) and 14,
                        0,
                        131070
                    )
                }
            }

            // Kind 4 emits its own layout node, so this branch opens composer groups itself and
            // must reach the GroupOutlines.endGroups call for them to stay paired.
            4 -> {
                val currentComposer = composer as Composer
                val changed = (iBitmask as Number).toInt()
                if ((changed and 81) == 16 && (currentComposer as ComposerImpl).isSkipping()) {
                    currentComposer.skipToGroupEnd()
                } else {
                    // Row holding an icon followed by the label
                    val verticalAlignment = Alignment.Top
                    val composerImpl = currentComposer as ComposerImpl
                    // The startReplaceableGroup calls with these fixed keys come before the node is set up, and
                    // GroupOutlines.endGroups runs after the icon and label. Anything added to the row belongs
                    // between them.
                    composerImpl.startReplaceableGroup(693286680)
                    val modifier = Modifier
                    // The measure policy is built before the second group opens. It is stored on
                    // the node later through updateNode with setMeasurePolicy.
                    val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    // The key hash and the composition-local map are captured before
                    // startReusableNode. The map is applied by updateNode, and the hash is
                    // compared with rememberedValue() further down.
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val nodeFactory = ComposeUiNodes.constructor
                    // The row itself uses the bare Modifier. Only the icon and the label get
                    // modifiers derived from it.
                    val materializer = LayoutMaterializer.materializerOf(modifier)
                    // Nothing below runs unless composerImpl.applier is an Applier<*>. Otherwise ComposerSupport.invalidApplier() is
                    // called and the method ends with a NullPointerException.
                    if (composerImpl.applier !is Applier<*>) {
                        ComposerSupport.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    // inserting decides between passing nodeFactory to createNode and calling useNode. Both paths are
                    // followed by the same updateNode calls.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy is applied first, then the local map, and the key hash is
                    // written last, only when the condition below holds.
                    ComposerSupport.updateNode(composerImpl, measurePolicy, ComposeUiNodes.setMeasurePolicy)
                    ComposerSupport.updateNode(composerImpl, localMap, ComposeUiNodes.setCompositionLocalMap)
                    val setCompositeKeyHash = ComposeUiNodes.setCompositeKeyHash
                    // The hash captured at 171 is written again through GroupOutlines.updateKeyHash whenever inserting is
                    // true or rememberedValue() no longer matches it.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        GroupOutlines.updateKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    // materialize is passed the row's materializer, a SkippableUpdater built on
                    // the same composer and the fixed key 2058660585. The icon and label are
                    // emitted only after this call.
                    GroupOutlines.materialize(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                    // Z_2.a receives the painter loaded from R.drawable.ic_song_action, an empty
                    // string, d_2.j applied to the bare Modifier with 32f, the color e0.r_2.l and
                    // the fixed mask 3512.
                    Z_2.a(
                        UpdateManagerFactory.loadPainter(composerImpl, R.drawable.ic_song_action),
                        "",
                        androidx.compose.foundation.layout.d_2.j(modifier, 32f),
                        e0.r_2.l,
                        composerImpl,
                        3512,
                        0
                    )
                    val textModifier = androidx.compose.foundation.layout.a_2.m(modifier, 8f, 0f, 0f, 0f, 14)
                    // The label reads labelMedium from the current typography local, while kind 2
                    // reads bodyMedium.
                    val style = (composerImpl.consume(Typographies.localTypography) as Typography).labelMedium
                    // In the mask ((flags shr 3) and 14) or 48, flags 112 gives 112 shr 3 = 14,
                    // then 14 or 48 = 62. With flags 0 the mask is just 48.
                    Texts.text(
                        text as String,
                        textModifier,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composerImpl,
                        ((flags shr 3) and 14) or 48,
                        0,
                        65532
                    )
                    // Here only the second boolean passed to endGroups is true, while the column
                    // branch sets only the third.
                    GroupOutlines.endGroups(composerImpl, false, true, false, false)
                }
            }

            else -> {
                // Kinds outside 0 to 4 run the same node sequence as kind 4, with column keys and
                // policy, then one extra replaceable group around the list loop.
                val currentComposer = composer as Composer
                val changed = (iBitmask as Number).toInt()
                if ((changed and 81) == 16 && (currentComposer as ComposerImpl).isSkipping()) {
                    currentComposer.skipToGroupEnd()
                } else {
                    // Column of the given composables, separated by dividers
                    val composerImpl = currentComposer as ComposerImpl
                    composerImpl.startReplaceableGroup(-483455358)
                    val modifier = Modifier
                    // Arrangement.Top and Alignment.Start build the column's measure policy, which
                    // is stored on the node by the same updateNode call the row uses.
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val nodeFactory = ComposeUiNodes.constructor
                    val materializer = LayoutMaterializer.materializerOf(modifier)
                    if (composerImpl.applier !is Applier<*>) {
                        ComposerSupport.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerSupport.updateNode(composerImpl, measurePolicy, ComposeUiNodes.setMeasurePolicy)
                    ComposerSupport.updateNode(composerImpl, localMap, ComposeUiNodes.setCompositionLocalMap)
                    val setCompositeKeyHash = ComposeUiNodes.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        GroupOutlines.updateKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    GroupOutlines.materialize(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                    composerImpl.startReplaceableGroup(714105081)
                    val list = text as List<*>
                    // Each item is called with the composer and 0 as its change mask. The S_2.d
                    // call follows every item except the last, so three items (lastIndex 2) get it
                    // after indices 0 and 1 only. An empty list emits nothing inside the group.
                    list.forEachIndexed { index, item ->
                        (item as Function2<Any?, Any?, Any?>).invoke(composerImpl, 0)
                        if (index < list.lastIndex) {
                            // flags is reused here as a Float, so flags 16 becomes 16f in
                            // a_2.k(modifier, 16f, 0f, 2). That modifier is passed with 0.5f, the
                            // color that kind 2 also uses and the fixed mask 432.
                            val color = e0.r_2.f
                            S_2.d(
                                androidx.compose.foundation.layout.a_2.k(modifier, flags.toFloat(), 0f, 2),
                                0.5f,
                                color,
                                composerImpl,
                                432,
                                0
                            )
                        }
                    }
                    GroupOutlines.endGroups(composerImpl, false, false, true, false)
                    // endReplaceableGroup() follows the closing GroupOutlines.endGroups call. It runs only on the non-skipped
                    // path, as the startReplaceableGroup(714105081) call does.
                    composerImpl.endReplaceableGroup()
                }
            }
        }
    }
}
