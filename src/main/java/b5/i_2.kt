package b5

typealias i_2 = androidx.customview.poolingcontainer.PoolingContainerListener
