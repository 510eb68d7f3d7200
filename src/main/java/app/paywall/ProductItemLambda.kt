/*
 * Builds one product entry of a lazy list: p2 is the row index into products, p3 the Composer and
 * p4 the change bits. The method first fills in missing change bits for the scope and the index.
 * It skips when nothing changed and the composer allows it. Otherwise it emits a Box layout node
 * holding ProductCards.ProductCard for products[p2], with an ActionLambda built from the context,
 * session and product.
 */
package app.paywall

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.actions.ActionLambda
import android.content.Context
import arrangement.BoxPolicies
import com.android.billingclient.api.ProductDetails
import measure.LayoutMaterializer
import node.ComposeUiNodes
import products.ProductCards
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerSupport
import runtime.SkippableUpdater
import support.GroupOutlines

class ProductItemLambda(
    private val products: List<ProductDetails>,
    private val appContext: Context,
    private val viewModel: UserSession,
) : Function4<Any?, Int, Composer, Int, Unit> {
    override fun invoke(p1: Any?, p2: Int, p3: Composer, p4: Int) {
        val p1 = p1 as LazyItemScope
        var p4 = p4
        // Bits 1-3 describe p1: when empty, they become 4 if the composer sees p1 as changed, else
        // 2.
        if (p4 and 0xe == 0) {
            p4 = p4 or if ((p3 as ComposerImpl).changed(p1)) 4 else 2
        }
        // Bits 4-6 describe p2 in the same way, set to 32 on change or 16 when unchanged.
        if (p4 and 0x70 == 0) {
            p4 = p4 or if ((p3 as ComposerImpl).changedInt(p2)) 32 else 16
        }
        // Skipping needs p1 unchanged (2), p2 unchanged (16) and 128 in the upper bits. For
        // example, p4 = 128 on entry with nothing changed grows to 146 and may skip, while a
        // changed index gives 162, which masks to 130 and draws.
        if (p4 and 0x2db == 146 && (p3 as ComposerImpl).isSkipping()) {
            p3.skipToGroupEnd()
        } else {
            // p2 must lie in 0..products.lastIndex, or this throws IndexOutOfBoundsException.
            val productDetails = products[p2]
            val modifier = androidx.compose.foundation.layout.a_2.j(
                Modifier,
                16f,
                8f,
            )
            val composerImpl = p3 as ComposerImpl
            // Box layout wrapping the product card.
            composerImpl.startReplaceableGroup(733328855)
            val measurePolicy = BoxPolicies.rememberBoxMeasurePolicy(Alignment.TopStart, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap()
            val nodeConstructor = ComposeUiNodes.constructor
            val skippableUpdate = LayoutMaterializer.materializerOf(modifier)
            // When composerImpl.applier is not an Applier<*>, ComposerSupport.invalidApplier() runs first.
            if (composerImpl.applier !is Applier<*>) {
                ComposerSupport.invalidApplier()
            }
            composerImpl.startReusableNode()
            // composerImpl.inserting chooses between createNode(nodeConstructor) and useNode().
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            ComposerSupport.updateNode(composerImpl, measurePolicy, ComposeUiNodes.setMeasurePolicy)
            ComposerSupport.updateNode(composerImpl, localMap, ComposeUiNodes.setCompositionLocalMap)
            val setCompositeKeyHash = ComposeUiNodes.setCompositeKeyHash
            // updateKeyHash runs when inserting is set or rememberedValue() differs from the hash captured from compoundKeyHash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                GroupOutlines.updateKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            skippableUpdate.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
            composerImpl.startReplaceableGroup(2058660585)
            // p4 shr 3 and 0xe moves p2's bits 4-6 into bits 1-3 for ProductCard's first argument,
            // then 0x40 is added. For example, 146 gives 18, then 2, then 66; 162 gives 20, then
            // 4, then 68.
            ProductCards.ProductCard(
                p2,
                productDetails,
                ActionLambda(appContext, viewModel, productDetails, 1),
                null,
                composerImpl,
                p4 shr 3 and 0xe or 0x40,
                8,
            )
            // endGroups is called only after ProductCard, so it follows every group and the node
            // started in this branch.
            GroupOutlines.endGroups(composerImpl, false, true, false, false)
        }
    }
}
