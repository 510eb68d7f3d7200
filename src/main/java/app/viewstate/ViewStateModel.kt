package app.viewstate

/** The create screen's view model, as ComposableLambda's last kind names it. */
typealias ViewStateModel = app.callavel.create.SongViewModel2
