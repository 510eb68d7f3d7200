package lazyvalue

typealias LazyValue = Lazy<*>
