package result

/** A failed result as compiled code carries it (`kotlin.Result.Failure`, internal to the standard library). */
class Failure(@JvmField val exception: Throwable) : java.io.Serializable
