package D

/** `ReplaceFileCorruptionHandler`: a corrupt store is replaced by what [produceNewData] gives. */
class c0_2(private val produceNewData: (Exception) -> Any?) : p1.b_2 {
    override fun a(e: Exception) = produceNewData(e)
}
