package app.screens

/** The settings screen's view model, as ComposableLambda kind 3 names it. */
typealias ScreenModel = settings.SettingsViewModel
