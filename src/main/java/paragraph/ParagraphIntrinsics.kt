/*
 * Lets compiled-form text code build paragraph intrinsics through the Android implementation while
 * passing loosely typed span and placeholder lists. The factory below returns the Compose
 * interface under its aliased name.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package paragraph

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.unit.Density

/**
 * Calls written as ParagraphIntrinsics(...) resolve to the function below. The alias serves only
 * as its return type. A null span list becomes empty, and both lists are cast with no element
 * check.
 */
typealias ParagraphIntrinsics = androidx.compose.ui.text.ParagraphIntrinsics

/** `AndroidParagraphIntrinsics(text, style, spanStyles, placeholders, fontFamilyResolver, density)`. */
fun ParagraphIntrinsics(
    text: String, style: TextStyle, spanStyles: List<*>?, placeholders: List<*>,
    fontFamilyResolver: FontFamily.Resolver, density: Density,
): ParagraphIntrinsics = AndroidParagraphIntrinsics(
    text, style, spanStyles.orEmpty() as List<AnnotatedString.Range<out AnnotatedString.Annotation>>,
    placeholders as List<AnnotatedString.Range<Placeholder>>, fontFamilyResolver, density,
)
