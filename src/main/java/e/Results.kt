package e

import android.content.Intent
import androidx.activity.result.ActivityResult

/** An activity result as the app's handlers read it: [a] the result code, [b] the returned intent. */
class a_2(private val result: ActivityResult) {
    @JvmField val a: Int = result.resultCode
    @JvmField val b: Intent? = result.data

    override fun toString() = result.toString()
}

/** A handler of activity results. */
interface b_2<T> {
    fun onActivityResult(o: T)
}
