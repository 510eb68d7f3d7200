package okfiles

typealias FileSystem = okio.FileSystem
