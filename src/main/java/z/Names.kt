package z

typealias q_2 = lazylayout.ItemProvider
typealias w_2 = androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
