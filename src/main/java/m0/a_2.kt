package m0

typealias a_2 = support.GroupOutlines
