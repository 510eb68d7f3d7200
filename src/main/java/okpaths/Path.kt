package okpaths

typealias Path = okio.Path
