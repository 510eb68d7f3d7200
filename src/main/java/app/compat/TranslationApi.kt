/*
 * Thin wrappers over the API 31 view-translation classes that build one virtual node's request and
 * read its response, always under the text key.
 */
package app.compat

import android.view.autofill.AutofillId
import android.view.translation.TranslationRequestValue
import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse

/** The view-translation calls (API 31) that build a node's request and read its response, by text. */
object TranslationApi {
    fun prepare() = Unit

    /**
     * viewId must be non-null; a null id throws a NullPointerException here.
     */
    fun newRequestBuilder(viewId: AutofillId?, virtualId: Long) = ViewTranslationRequest.Builder(viewId!!, virtualId)

    fun setRequestValue(builder: ViewTranslationRequest.Builder, value: TranslationRequestValue) =
        builder.setValue(ViewTranslationRequest.ID_TEXT, value)

    /**
     * Null when the response carries no text value for the node.
     */
    fun getResponseValue(response: ViewTranslationResponse): TranslationResponseValue? =
        response.getValue(ViewTranslationRequest.ID_TEXT)
}
