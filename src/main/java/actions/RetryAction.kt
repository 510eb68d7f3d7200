package actions

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.callavel.create.SongViewModel2
import app.callavel.create.checkMaintenanceCoroutine
import kotlinx.coroutines.launch

/** The maintenance notice's retry: checks the notice again and logs in. */
fun RetryAction(kind: Int, viewModel: SongViewModel2, context: Context): () -> Unit =
    { viewModel.viewModelScope.launch { viewModel.checkMaintenanceCoroutine(context) } }
