package app.callavel.create

import com.example.callavel.data.create.response.Item

/** A created song as the songs screen receives it. */
typealias LibrarySong = Item

/** The initializer [SongViewModel2.Factory] registers. */
val songViewModel2Initializer get() = CreateViewModelInitializer.Initializer
