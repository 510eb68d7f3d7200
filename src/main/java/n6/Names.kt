package n6

/** kotlin's `Function0` and `Function1` as the compiled code names them. */
typealias a_2 = () -> Any
typealias c_2 = (Any?) -> Any
