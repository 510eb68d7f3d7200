package D

typealias i0_2 = androidx.compose.foundation.text.KeyboardActions
