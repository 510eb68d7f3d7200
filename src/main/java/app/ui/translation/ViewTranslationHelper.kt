/*
 * Links Android view translation to the semantics nodes of a ViewHost. Requests are built per
 * virtual id from a node's text, joined with newlines and handed to the consumer. Responses go
 * back by invoking an action from each node's config with the translated text, always on the main
 * thread.
 */
package app.ui.translation

import B0.f_2
import android.os.Build
import android.os.Looper
import android.util.LongSparseArray
import android.view.translation.TranslationRequestValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.compat.TranslationApi
import app.tasks.DispatchRunnable
import z0.h
import z0.p_2
import java.util.function.Consumer

object ViewTranslationHelper {
    fun createTranslationRequests(host: ViewHost, virtualViewIds: LongArray, result: IntArray, consumer: Consumer<ViewTranslationRequest>) {
        for (viewId in virtualViewIds) {
            val node = host.nodes[viewId.toInt()]?.semanticsNode ?: continue

            TranslationApi.prepare()
            val builder = TranslationApi.newRequestBuilder(host.view.autofillId, node.autofillId)
            // A node with no text entry gets no request; for example, pieces ["Hi", "there"] are
            // sent as "Hi\nthere".
            val text = node.config.getOrNull(p_2.u)?.
                joinToString(separator = "\n")

            text?.let {
                TranslationApi.setRequestValue(builder,
                    TranslationRequestValue.forText(
                        f_2(6, text, null)
                    )
                )
                consumer.accept(builder.build())
            }
        }
    }

    fun dispatchTranslationResponses(host: ViewHost, array: LongSparseArray<ViewTranslationResponse>) {
        // ViewTranslationResponse exists only from API 31, so older devices return at once.
        if (Build.VERSION.SDK_INT < 31) {
            return
        }

        // Off the main thread, the work is posted to the view's queue rather than touching nodes
        // directly.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            applyTranslationResponses(host, array)
        } else {
            host.view.post(DispatchRunnable(21, host, array))
        }
    }

    @JvmStatic
    fun applyTranslationResponses(host: ViewHost, array: LongSparseArray<ViewTranslationResponse>) {
        // Entries missing a response, text, node or action are skipped one by one without ending
        // the loop.
        for (i in 0..<array.size()) {
            val viewId = array.keyAt(i)
            val translationResponse = array[viewId] ?: continue
            val translatedValue = TranslationApi.getResponseValue(translationResponse)

            val translatedAnnotatedString = translatedValue
                ?.text
                ?.let { f_2(6, it.toString(), null) } ?: continue
            val node = host.nodes[viewId.toInt()]?.semanticsNode ?: continue
            val action = node.config.getOrNull(h.i)?.action
            action?.invoke(translatedAnnotatedString)
        }
    }
}
