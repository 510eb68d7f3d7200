package app.tasks

import android.util.LongSparseArray
import android.view.translation.ViewTranslationResponse
import app.ui.translation.ViewHost
import app.ui.translation.ViewTranslationHelper

/** A task posted to a view's thread; kind 21 applies translation responses to the view's nodes. */
class DispatchRunnable(private val kind: Int, private val host: Any?, private val payload: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() =
        ViewTranslationHelper.applyTranslationResponses(host as ViewHost, payload as LongSparseArray<ViewTranslationResponse>)
}
