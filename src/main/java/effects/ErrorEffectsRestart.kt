package effects

import L.m_2
import L.r_2
import android.content.Context
import app.callavel.create.SongViewModel2
import app.callavel.util.AppUtils

/** Restart lambda of `AppUtils.ShowErrorEffects`. */
fun ErrorEffectsRestart(viewModel: SongViewModel2, context: Context, changed: Int, kind: Int): (m_2, Int) -> Unit =
    { composer, _ -> AppUtils.ShowErrorEffects(viewModel, context, composer, r_2.W(changed or 1)) }
