package t0

typealias i_2 = node.ComposeUiNodes
