package buttons

/** A button's content in compiled form: its label (kind 3). */
typealias ButtonText = app.songscreen.SongActionButtons
