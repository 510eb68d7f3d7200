package z

typealias q_2 = lazylayout.ItemProvider
