package model

import androidx.compose.ui.graphics.vector.ImageVector

/** One settings row: a drawable id (category 2) or a vector icon (category 1), and its title. */
data class SettingsItem(val id: Int?, val icon: ImageVector?, val title: String, val category: Int)
