/*
 * Provides the pieces of a paywall product card as composables that take their composer and flag
 * arguments explicitly. Each restartable call receives the composer, a fixed integer key and an
 * object holding the same arguments, and then draws in its block. ProductItem wraps a clickable
 * card around PurchaseCardContent, passing it the product title and a colour taken from the theme.
 */
package app.factory

import runtime.compose
import runtime.restartable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.billing.ForwardingComposable
import app.ui.billing.ProductDetailsItem
import app.ui.billing.PurchaseCardContent
import com.android.billingclient.api.ProductDetails

/** The texts of a paywall product card. */
object SpanRangeBuilder {
    /**
     * A null text shows as empty, and a null modifier falls back to the plain Modifier.
     */
    @JvmStatic
    fun FooterText(changed: Int, default: Int, color: Long, composer: Any?, modifier: Modifier?, text: String?) =
        restartable(composer, -1102457337, ForwardingComposable(modifier, color, text, changed, default)) {
            // color holds a Color's packed bits, so toULong rebuilds that exact colour;
            // labelMedium sets the size and weight.
            Text(text.orEmpty(), modifier ?: Modifier, Color(color.toULong()), style = MaterialTheme.typography.labelMedium)
        }

    /**
     * Draws the same way as FooterText, but in titleMedium for the card's main line.
     */
    @JvmStatic
    fun LineText(changed: Int, default: Int, color: Long, composer: Any?, modifier: Modifier?, text: String?) =
        restartable(composer, 1429003850, ForwardingComposable(modifier, text, color, changed, default)) {
            Text(text.orEmpty(), modifier ?: Modifier, Color(color.toULong()), style = MaterialTheme.typography.titleMedium)
        }

    /** The product's icon and its name. */
    @JvmStatic
    fun IconLabel(changed: Int, default: Int, composer: Any?, iconUrl: String?, iconName: String?) = compose(composer) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // iconUrl serves only as the icon's content description; the same star vector is
            // always drawn.
            Icon(Icons.Filled.Star, iconUrl, tint = MaterialTheme.colorScheme.primary)
            Text(iconName.orEmpty(), Modifier.padding(start = 8.dp), style = MaterialTheme.typography.labelLarge)
        }
    }

    /** A product's card (also named ProductCards.ProductCard): its title; a tap runs [onClick]. */
    @JvmStatic
    fun ProductItem(
        index: Int, productDetails: ProductDetails?, onClick: (() -> Unit)?, modifier: Modifier?, composer: Any?,
        changed: Int, default: Int,
    ) = restartable(composer, 1952375106, ProductDetailsItem(index, productDetails, onClick, modifier, changed, default)) {
        // A null onClick leaves the card clickable, but a tap then does nothing.
        Card({ onClick?.invoke() }, modifier ?: Modifier) {
            // The theme colour's packed ULong bits are carried as a Long, and the content rebuilds
            // the same colour from them.
            val color = MaterialTheme.colorScheme.onSurface.value.toLong()
            // The title falls back to empty without product details. The returned composable runs
            // at once in the card's column scope, with the current composer and 0 flags.
            PurchaseCardContent(productDetails?.title.orEmpty(), color, null, null, null, null, color)(this, currentComposer, 0)
        }
    }
}
