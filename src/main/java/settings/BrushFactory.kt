package settings

import runtime.Composer
/** The settings screen under the name the navigation calls it by. */
object BrushFactory {
    @JvmStatic
    fun SettingsScreen(onBack: () -> Any, onSignOut: () -> Any, viewModel: SettingsViewModel?, composer: Composer, changed: Int, default: Int) =
        screens.SettingsScreen(onBack, onSignOut, viewModel, composer, changed, default)
}
