@file:Suppress("UNCHECKED_CAST")

package B0

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.callavel.item.CombinedResultUpdater
import app.callavel.item.FunctionObserver
import com.example.callavel.data.combinedresult.CombinedResult

/** Four Int sources combined into [e], rebuilt whenever one of them changes. */
class l_2(@JvmField val a: LiveData<*>, @JvmField val b: LiveData<*>, @JvmField val c: LiveData<*>, @JvmField val d: LiveData<*>) {
    @JvmField
    val e = MediatorLiveData<CombinedResult>()

    init {
        listOf(a, b, c, d).forEachIndexed { index, source ->
            e.addSource(source as LiveData<Any?>, FunctionObserver(CombinedResultUpdater(this, index) as (Any?) -> Unit))
        }
    }
}
