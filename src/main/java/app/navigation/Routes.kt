/*
 * Route name constants; home reuses navigation.NavRoutes.route, playlist results use songs.
 */
package app.navigation

object NavRoutes {
    const val home = navigation.NavRoutes.route
}

object PlaylistRoutes {
    const val RESULTS_PLAYLIST_URL = "songs"
}
