package app.callbacks

import android.content.Context
import android.widget.Toast
import com.example.callavel.data.delete.DeleteResponse

/** Kind 0: shows the result of deleting a song. */
class ContextCallback(private val context: Context, private val kind: Int) : (DeleteResponse) -> Unit {
    override fun invoke(response: DeleteResponse) {
        Toast.makeText(context, response.data.message, Toast.LENGTH_LONG).show()
    }
}
