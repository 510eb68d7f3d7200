@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package text

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints

/** `AndroidParagraph(intrinsics, maxLines, overflow, constraints)`; [ellipsis] picks `TextOverflow.Ellipsis`. */
fun AndroidParagraph(intrinsics: ParagraphIntrinsics, maxLines: Int, ellipsis: Boolean, constraints: Long): Paragraph =
    androidx.compose.ui.text.AndroidParagraph(
        intrinsics as AndroidParagraphIntrinsics, maxLines, if (ellipsis) TextOverflow.Ellipsis else TextOverflow.Clip,
        Constraints(constraints),
    )
