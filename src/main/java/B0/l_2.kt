package B0

typealias l_2 = livedata.CombinedLiveData
