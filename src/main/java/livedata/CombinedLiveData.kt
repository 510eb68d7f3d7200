/*
 * Merges four nullable int streams into one mediator, whose value callers observe through result.
 */
package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.callavel.item.CombinedResultUpdater
import app.callavel.item.FunctionObserver
import com.example.callavel.data.combinedresult.CombinedResult

/** The four remote-config rating values as one [CombinedResult], rebuilt when any of them changes. */
class CombinedLiveData(
    @JvmField val a: LiveData<Int?>,
    @JvmField val b: LiveData<Int?>,
    @JvmField val c: LiveData<Int?>,
    @JvmField val d: LiveData<Int?>,
) {
    /**
     * Each source's change runs a CombinedResultUpdater tagged with that source's index, 0 for a
     * through 3 for d.
     */
    @JvmField
    val e = MediatorLiveData<CombinedResult>()
    /**
     * Exposes the mediator read-only.
     */
    val result: LiveData<CombinedResult> get() = e

    /**
     * MediatorLiveData observes its sources only while it has an active observer, so no update
     * runs before result is observed.
     */
    init {
        listOf(a, b, c, d).forEachIndexed { index, source ->
            @Suppress("UNCHECKED_CAST")
            e.addSource(source, FunctionObserver(CombinedResultUpdater(this, index) as (Any?) -> Unit))
        }
    }
}
