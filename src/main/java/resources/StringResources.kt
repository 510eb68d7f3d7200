package resources

import L.m_2

object StringResources {
    @JvmStatic
    fun getString(composer: m_2, id: Int): String = X6.d_2.W(composer, id)
}
