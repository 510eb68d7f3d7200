package textstyle

typealias TextAlign = N0.i_2
