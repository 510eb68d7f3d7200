package i5

import L.m_2

object v0 {
    /** A lazy layout's item [index] under [key], recomposed only when its arguments change. */
    @JvmStatic
    fun c(itemProvider: z.q_2, key: Any?, index: Int, contentKey: Any?, composer: m_2, changed: Int) =
        itemProvider.e(index, key, composer, changed)
}
