/*
 * Holds the arguments of one of three composable calls and repeats that call whenever invoke runs.
 * The primary constructor is private and can be reached only through the three public ones, which
 * set variant to 0, 1 or 2. They store the Modifier or TextStyle in first and the String or lambda
 * in second, and invoke casts these back according to variant.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.billing

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.factory.SpanRangeBuilder

/* Restart lambdas that re-invoke a composable with the captured arguments; the variant picks the composable. */
class ForwardingComposable private constructor(
    val variant: Int,
    val first: Any?,
    val second: Any?,
    val duration: Long,
    val changedBits: Int,
    val extraBits: Int
) : (Composer?, Int) -> Unit {
    /**
     * Constructors 0 and 1 differ only in whether duration or label comes second, so the argument
     * order at the call site decides between FooterText and LineText.
     */
    constructor(modifier: Modifier?, duration: Long, label: String?, changedBits: Int, extraBits: Int) : this(0, modifier, label, duration, changedBits, extraBits)
    constructor(modifier: Modifier?, label: String?, duration: Long, changedBits: Int, extraBits: Int) : this(1, modifier, label, duration, changedBits, extraBits)
    constructor(duration: Long, content: TextStyle?, block: Function2<*, *, *>?, changedBits: Int, extraBits: Int) : this(2, content, block, duration, changedBits, extraBits)
    override fun invoke(composer: Composer?, changed: Int) {
        when (variant) {
            0 -> {
                // The changed argument is not read here; the restart flags are the captured
                // changedBits with the lowest bit set, passed through updateChangedFlags.
                val c = updateChangedFlags(changedBits or 1)
                SpanRangeBuilder.FooterText(c, extraBits, duration, composer, first as Modifier?, second as String?)
            }
            1 -> {
                val c = updateChangedFlags(changedBits or 1)
                SpanRangeBuilder.LineText(c, extraBits, duration, composer, first as Modifier?, second as String?)
            }
            else -> {
                val c = updateChangedFlags(changedBits or 1)
                J.P1_2.b(duration, first as TextStyle?, second as Function2<*, *, *>?, composer, c, extraBits)
            }
        }
    }
}
