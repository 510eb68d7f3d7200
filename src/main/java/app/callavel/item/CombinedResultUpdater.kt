/*
 * Each instance owns one slot of a four-value CombinedResult. When invoked with its source's new
 * value, it puts that value in its slot and fills the other three from the current values of the
 * other LiveData sources. It then sets the merged result on the MediatorLiveData held in the
 * shared state, and because it uses setValue, calls must come on the main thread.
 */
package app.callavel.item

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.example.callavel.data.combinedresult.CombinedResult
import livedata.CombinedLiveData

// Rebuilds the combined result when one of the four sources changes; index tells which one delivered the update
class CombinedResultUpdater(@JvmField val state: CombinedLiveData, @JvmField val index: Int) : Function1<Int?, Unit> {
    override fun invoke(update: Int?) {
        // Indices other than 0, 1 and 2 all fall to else, so 3 and any out-of-range index fill the
        // fourth slot.
        when (index) {
            // Example: update 5 while the other sources hold 1, null and 3 gives CombinedResult(5,
            // 1, null, 3); a source never set gives null.
            0 -> {
                (this.state.e as MediatorLiveData<CombinedResult>).value = CombinedResult(
                    update,
                    (state.b as LiveData<*>).value as Int?,
                    (state.c as LiveData<*>).value as Int?,
                    (state.d as LiveData<*>).value as Int?
                )
            }
            1 -> {
                (this.state.e as MediatorLiveData<CombinedResult>).value = CombinedResult(
                    (state.a as LiveData<*>).value as Int?,
                    update,
                    (state.c as LiveData<*>).value as Int?,
                    (state.d as LiveData<*>).value as Int?
                )
            }
            2 -> {
                (this.state.e as MediatorLiveData<CombinedResult>).value = CombinedResult(
                    (state.a as LiveData<*>).value as Int?,
                    (state.b as LiveData<*>).value as Int?,
                    update,
                    (state.d as LiveData<*>).value as Int?
                )
            }
            else -> {
                (this.state.e as MediatorLiveData<CombinedResult>).value = CombinedResult(
                    (state.a as LiveData<*>).value as Int?,
                    (state.b as LiveData<*>).value as Int?,
                    (state.c as LiveData<*>).value as Int?,
                    update
                )
            }
        }
    }
}
