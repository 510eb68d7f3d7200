package R0

typealias p_2 = androidx.compose.ui.window.DialogProperties
