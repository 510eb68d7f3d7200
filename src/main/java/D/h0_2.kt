package D

typealias h0_2 = androidx.compose.foundation.text.KeyboardActionScope
