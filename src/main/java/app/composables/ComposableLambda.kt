/*
 * Wraps a composable call as a two-argument function that takes a composer and an int, with kind
 * choosing which composable runs on the two captured values. Most kinds cast the int only to
 * discard it, set bit 0 of the stored flags around updateChangedFlags and forward first and second
 * to a composable elsewhere. Kinds 6, 7, 8, 9 and 19 instead test the int against 0xb, return
 * early when the composer is skipping, and derive their own flags by shifting and masking. Kinds 6
 * and 8 build a layout node inline: they open groups, create or reuse the node, set its measure
 * policy, density, layout direction and view configuration, run the content and close the groups.
 */
package app.composables

import D.Q0
import J.H0_2
import J.S_2
import J.m1_2
import J.t0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import arrangement.BoxPolicies
import arrangement.RowPolicies
import material.Texts
import material.Typography
import runtime.ComposerImpl
import runtime.Slots
import runtime.Composer
import runtime.ComposerSupport
import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.billing.BillingViewModel
import app.pages.PageModel
import app.screens.ScreenModel
import app.viewstate.ViewStateModel
import com.example.callavel.MainActivity
import com.example.callavel.data.create.response.Item
import com.example.callavel.ui.songscreen.SongViewModel
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import lazylayout.ItemProvider
import measure.LayoutMaterializer
import node.ComposeUiNodes
import app.ui.translation.f0_2
import support.GroupOutlines
import w.V_2

/**
 * flags holds the caller's changed bits and is reshaped per kind before being passed on; any kind
 * outside 0 to 19 falls to the else branch.
 */
class ComposableLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * Parameters come in the order flags, second, first and are reordered into the primary
     * constructor with kind 19.
     */
    constructor(flags: Int, second: Any?, first: ItemProvider) : this(first, second, flags, 19)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every branch returns this Unit. A cast that does not match kind throws
        // ClassCastException, including the cast of p2 to Number where its value is discarded.
        val result = Unit
        val secondArg = second
        val firstArg = first
        val changedFlags = flags
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Sets bit 0 of the flags before updateChangedFlags transforms them; the same pattern repeats in
                // the branches below.
                val updatedFlags = ComposerSupport.updateChangedFlags(changedFlags or 1)
                D4.b_2.b(firstArg as SettingsRepositoryHolder, secondArg as Context, composer, updatedFlags)
                return result
            }
            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposerSupport.updateChangedFlags(changedFlags or 1)
                m0.d_2.d(firstArg as BillingViewModel, secondArg as Context, composer, updatedFlags)
                return result
            }
            2 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposerSupport.updateChangedFlags(changedFlags or 1)
                m0.d_2.h(firstArg as BillingViewModel, secondArg as () -> Unit, composer, updatedFlags)
                return result
            }
            3 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposerSupport.updateChangedFlags(changedFlags or 1)
                p4.a_2.e(firstArg as ScreenModel, secondArg as Context, composer, updatedFlags)
                return result
            }
            4 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposerSupport.updateChangedFlags(changedFlags or 1)
                D.j_2.a(firstArg as AnnotatedString, secondArg as List<*>, composer, updatedFlags)
                return result
            }
            5 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposerSupport.updateChangedFlags(changedFlags or 1)
                D4.b_2.c(firstArg as SongViewModel, secondArg as Context, composer, updatedFlags)
                return result
            }
            6 -> {
                val composer = p1 as Composer
                // The body is skipped only when p2 and 0xb equals 2 and isSkipping() is true. Example: p2 =
                // 6 gives 2 and may skip; p2 = 3 gives 3 and always runs.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return result
                    }
                }
                // label is recomputed from S_2.n on every run and keys the remembered semantics
                // block below.
                val label = S_2.n(composer, m1_2.i)
                val defaultSize = J.i_2.a
                val modifier = androidx.compose.foundation.layout.d_2.l(firstArg as Modifier)
                val baseModifier = Modifier
                val composerImpl = composer as ComposerImpl
                // The group keys are fixed integers, and every start below needs its matching end
                // on each path that does not throw.
                composerImpl.startReplaceableGroup(1157296644)
                // The semantics lambda is rebuilt only when label changed or the slot holds Slots.a;
                // otherwise the cached one is reused.
                val changed = composerImpl.changed(label)
                var semantics = composerImpl.rememberedValue()
                if (changed || semantics == Slots.empty) {
                    semantics = J.l_2(label, 0)
                    composerImpl.updateRememberedValue(semantics)
                }
                composerImpl.endReplaceableGroup()
                val boxModifier = modifier.k(z0.k_2.a(baseModifier, false, semantics as (Any?) -> Unit))
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = BoxPolicies.rememberBoxMeasurePolicy(Alignment.TopStart, true, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                // Density, layout direction and view configuration are read from composition
                // locals, so the node gets the values in effect at this point of the composition.
                val density = composerImpl.consume(f0_2.e) as Density
                val layoutDirection = composerImpl.consume(f0_2.k) as LayoutDirection
                val viewConfiguration = composerImpl.consume(f0_2.p) as ViewConfiguration
                val nodeFactory = ComposeUiNodes.constructor
                val skippableContent = LayoutMaterializer.materializerOf(boxModifier)
                // Any applier other than Applier<*> ends here with an exception.
                if (composerImpl.applier !is Applier<*>) {
                    ComposerSupport.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // When inserting is set a node is created from nodeFactory; otherwise useNode is called
                // instead.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // reusing is cleared once the node is in place, before its properties are updated.
                composerImpl.reusing = false
                // Each updateNode call pairs a value with its setter; the view configuration
                // setter is applied through N2.a_2.g inside the materialize call.
                ComposerSupport.updateNode(composerImpl, measurePolicy, ComposeUiNodes.setMeasurePolicy)
                ComposerSupport.updateNode(composerImpl, density, ComposeUiNodes.setDensity)
                ComposerSupport.updateNode(composerImpl, layoutDirection, ComposeUiNodes.setLayoutDirection)
                GroupOutlines.materialize(0, skippableContent, N2.a_2.g(composerImpl, viewConfiguration, ComposeUiNodes.setViewConfiguration, composerImpl), composerImpl, 2058660585)
                // Example: flags 0x1C00 shifted right by 9 is 14, which the 0xe mask keeps as 14;
                // flags 0x200 gives 1, which masks to 0.
                val contentFlags = changedFlags shr 9 and 0xe
                (secondArg as (Any?, Any?) -> Unit)(composerImpl, contentFlags)
                // endNode matches startReusableNode, and the endReplaceableGroup calls around it
                // close the groups still open, innermost first.
                composerImpl.endReplaceableGroup()
                composerImpl.endNode()
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                return result
            }
            7 -> {
                val composer = p1 as Composer
                // This is the same skip test as kind 6; the text style is applied only when the
                // test does not skip.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return result
                    }
                }
                // Only the 0x70 bits of flags shifted right by 6 reach Texts.a.
                Texts.provideTextStyle((firstArg as Typography).body, secondArg as (Any?, Any?) -> Unit, composer, changedFlags shr 6 and 0x70)
                return result
            }
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return result
                    }
                }
                val fill = androidx.compose.foundation.layout.d_2.a
                val defaultShape = WindowInsets
                val rowModifier = z0.k_2.a(
                    androidx.compose.foundation.layout.d_2.d(
                        m0.d_2.u(fill, Q0(firstArg as WindowInsets, 6)),
                        t0_2.a
                    ),
                    false,
                    B.a_2.a
                )
                val startArrangement = Arrangement.Start
                // Children are spaced by t0_2.b in dp and centred vertically by the row policy.
                val arrangement = Arrangement.spacedBy(t0_2.b.dp)
                // Example: flags 0x70000 shifted right by 6 is 0x1C00, the 0x1c00 mask keeps
                // 0x1C00, and or 0x30 gives 0x1C30; flags 0 gives 0x30.
                val rowFlags = changedFlags shr 6 and 0x1c00 or 0x30
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(693286680)
                val measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, Alignment.CenterVertically, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val density = composerImpl.consume(f0_2.e) as Density
                val layoutDirection = composerImpl.consume(f0_2.k) as LayoutDirection
                val viewConfiguration = composerImpl.consume(f0_2.p) as ViewConfiguration
                val nodeFactory = ComposeUiNodes.constructor
                val skippableContent = LayoutMaterializer.materializerOf(rowModifier)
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
                composerImpl.reusing = false
                ComposerSupport.updateNode(composerImpl, measurePolicy, ComposeUiNodes.setMeasurePolicy)
                ComposerSupport.updateNode(composerImpl, density, ComposeUiNodes.setDensity)
                ComposerSupport.updateNode(composerImpl, layoutDirection, ComposeUiNodes.setLayoutDirection)
                GroupOutlines.materialize(0, skippableContent, N2.a_2.g(composerImpl, viewConfiguration, ComposeUiNodes.setViewConfiguration, composerImpl), composerImpl, 2058660585)
                val rowScope = V_2.a
                // Continuing the example, 0x1C30 shifted right by 6 is 0x70, the mask keeps 0x70,
                // and or 6 gives 0x76. rowFlags 0x30 gives 6, so the 0x30 bits never reach the
                // content.
                val contentFlags = rowFlags shr 6 and 0x70 or 6
                (secondArg as (Any?, Any?, Any?) -> Unit)(rowScope, composerImpl, contentFlags)
                GroupOutlines.endGroups(composerImpl, false, true, false, false)
                return result
            }
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return result
                    }
                }
                // Example: flags 0x380000 shifted right by 15 is 0x70, giving 0x78; flags 0 gives
                // 8. The provided value is built by H0_2.a.a from the selection colors in first.
                ComposerSupport.CompositionLocalProvider(arrayOf<ProvidedValue<*>>(H0_2.a.a(firstArg as TextSelectionColors)), secondArg as (Any?, Any?) -> Unit, composer, changedFlags shr 15 and 0x70 or 8)
                return result
            }
            10 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val locals = firstArg as Array<ProvidedValue<*>>
                // The callee receives a shallow copy of first, so changes it makes to the array do
                // not reach the captured one.
                val localsCopy = Arrays.copyOf(locals, locals.size)
                val updatedFlags = ComposerSupport.updateChangedFlags(changedFlags or 1)
                ComposerSupport.CompositionLocalProvider(localsCopy, secondArg as (Any?, Any?) -> Unit, composer, updatedFlags)
                return result
            }
            11 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposerSupport.updateChangedFlags(changedFlags or 1)
                ComposerSupport.CompositionLocalProvider(firstArg as ProvidedValue<*>, secondArg as (Any?, Any?) -> Unit, composer, updatedFlags)
                return result
            }
            12 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposerSupport.updateChangedFlags(changedFlags or 1)
                m0.d_2.k(firstArg as List<*>, secondArg as Collection<*>, composer, updatedFlags)
                return result
            }
            13 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Here bit 0 is set after updateChangedFlags instead of before, so the result
                // always has bit 0 set whatever the transform returns; a transform result of 4
                // becomes 5.
                val updatedFlags = ComposerSupport.updateChangedFlags(changedFlags) or 1
                (firstArg as T.b_2).a(secondArg, composer, updatedFlags)
                return result
            }
            14 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposerSupport.updateChangedFlags(changedFlags or 1)
                // first is the activity itself; its MainScreen is called with second as the
                // context.
                MainActivity.MainScreen(firstArg as MainActivity, secondArg as Context, composer, updatedFlags)
                return result
            }
            15 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposerSupport.updateChangedFlags(changedFlags or 1)
                X6.d_2.b(firstArg as PageModel, secondArg as Context, composer, updatedFlags)
                return result
            }
            16 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposerSupport.updateChangedFlags(changedFlags or 1)
                e6.g_2.D(firstArg as Modifier, secondArg as (Any?) -> Unit, composer, updatedFlags)
                return result
            }
            17 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposerSupport.updateChangedFlags(changedFlags or 1)
                u0.S_2.a(firstArg as ViewGroup, secondArg as (Any?, Any?) -> Unit, composer, updatedFlags)
                return result
            }
            18 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposerSupport.updateChangedFlags(changedFlags or 1)
                p6.a_2.i(firstArg as Item, secondArg as () -> Unit, composer, updatedFlags)
                return result
            }
            19 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return result
                    }
                }
                (firstArg as ItemProvider).e(changedFlags, secondArg, composer, 64)
                return result
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposerSupport.updateChangedFlags(changedFlags or 1)
                // Every kind not matched above lands here and forwards first as a ViewStateModel
                // and second as a Context.
                a.a_2.g(firstArg as ViewStateModel, secondArg as Context, composer, updatedFlags)
                return result
            }
        }
    }
}
