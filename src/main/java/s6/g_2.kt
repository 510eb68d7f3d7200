package s6

typealias g_2 = IntRange
