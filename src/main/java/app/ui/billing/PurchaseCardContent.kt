/*
 * Emits the card body by driving the Composer directly. It creates three nested layout nodes: an
 * outer row, a column inside it, and an inner row at the top of the column. Each node is created
 * on insertion and reused on later passes. The inner row holds IconLabel and, when footer is
 * non-null, FooterText. After the inner row closes, the column continues with the J.S_2.d call,
 * the title line and, when caption is non-null, a Q4.b_2.f call and the caption line. Every group
 * and node that is started is closed in reverse order before invoke returns, which keeps the
 * composer's group stack balanced.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.billing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.factory.SpanRangeBuilder
import arrangement.ColumnPolicies
import arrangement.RowPolicies
import material.ColorScheme
import material.ColorSchemes
import measure.LayoutMaterializer

/* Card content: a row holding a column with the icon row and optional footer, a divider, the title and an optional caption. */
class PurchaseCardContent(
    val title: String,
    val titleColor: Long,
    val caption: String?,
    val iconUrl: String?,
    val iconName: String?,
    val footer: String?,
    val footerColor: Long
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(card: ColumnScope, composer: Composer, changed: Int) {
        // The whole body is skipped only when the masked flags equal 16 and the composer is
        // skipping; otherwise all three nodes and their children are emitted again.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fill: FillElement = d_2.a
            // Only the outer row gets the 16 dp padding. The inner row uses the bare FillElement
            // and the column uses a plain Modifier.
            val rowModifier = fill.padding(16.dp)
            val rowArrangement = Arrangement.Start
            val rowAlignment = Alignment.Top

            // outer row
            composer.startReplaceableGroup(693286680)
            val rowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, rowAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val rowContent = LayoutMaterializer.materializerOf(rowModifier)
            // The applier check runs once, and its result is reused for all three nodes because
            // they share this composer.
            val validApplier = composer.applier is Applier<*>
            if (!validApplier) {
                invalidApplier()
            }
            // A node is created from ComposeUiNode.Constructor only while the composer is
            // inserting. On recomposition, useNode steps onto the existing node so that node is
            // kept.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // Updater writes the measure policy and resolved locals only on insertion or when the
            // value differs from the one remembered for the node.
            Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written by hand with the same remember-and-compare test,
            // so it is applied again only for a new node or a changed hash.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                composer.updateRememberedValue(rowKeyHash)
                composer.apply(rowKeyHash, setKeyHash)
            }
            // The modifier's content is materialized through a SkippableUpdater after the node's
            // own properties are set and before any children are emitted.
            rowContent.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            // column
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnContent = LayoutMaterializer.materializerOf(Modifier)
            if (!validApplier) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.apply(columnKeyHash, setKeyHash)
            }
            columnContent.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            // inner row: icon label and optional footer
            composer.startReplaceableGroup(693286680)
            val innerRowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, rowAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val innerRowKeyHash = composer.compoundKeyHash
            val innerRowLocals = composer.currentCompositionLocalMap
            val innerRowContent = LayoutMaterializer.materializerOf(fill)
            if (!validApplier) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(innerRowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(innerRowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != innerRowKeyHash) {
                composer.updateRememberedValue(innerRowKeyHash)
                composer.apply(innerRowKeyHash, setKeyHash)
            }
            innerRowContent.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            SpanRangeBuilder.IconLabel(0, 0, composer, iconUrl, iconName)
            // The footer check has its own replaceable group, so the slot layout after it stays
            // the same whether footer is null or not.
            composer.startReplaceableGroup(1787024199)
            val footerText = footer
            if (footerText != null) {
                SpanRangeBuilder.FooterText(6, 0, footerColor, composer, Modifier.padding(horizontal = 4.dp), footerText)
            }
            composer.endReplaceableGroup()
            // These calls close the content group, the node, the node group and then the row
            // group, mirroring the order in which the inner row was opened.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // divider
            val dividerColor = e0.r_2.e
            // The modifiers apply from left to right: 8 dp vertical padding first, so the
            // outlineVariant rectangle is drawn inside that padding, and then the FillElement.
            J.S_2.d(
                Modifier.padding(vertical = 8.dp)
                    .background((composer.consume(ColorSchemes.localColorScheme) as ColorScheme).outlineVariant(), RectangleShape)
                    .then(fill),
                0.5f, dividerColor, composer, 432, 0
            )

            // title and optional caption
            val spacing = 4f
            // Both the title and the caption use titleColor and 4 dp vertical padding; footerColor
            // is used only by the footer.
            SpanRangeBuilder.LineText(6, 0, titleColor, composer, Modifier.padding(vertical = spacing.dp), title)
            // The caption branch has its own group, so it can appear or disappear between passes
            // without shifting the groups that follow.
            composer.startReplaceableGroup(-1458354588)
            val captionText = caption
            if (captionText != null) {
                Q4.b_2.f(composer, d_2.d(Modifier, spacing))
                SpanRangeBuilder.LineText(6, 0, titleColor, composer, Modifier.padding(vertical = spacing.dp), captionText)
            }
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()

            // These calls close the column group and then the outer row's content group, node,
            // node group and row group, matching the openings at the top in reverse.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
