package effects

/** Restart lambda of `AppUtils.ShowErrorEffects`: ComposableLambda's last kind. */
typealias ErrorEffectsRestart = app.composables.ComposableLambda
