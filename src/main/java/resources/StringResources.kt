package resources

import runtime.Composer
object StringResources {
    @JvmStatic
    fun getString(composer: Composer, id: Int): String = X6.d_2.W(composer, id)
}
