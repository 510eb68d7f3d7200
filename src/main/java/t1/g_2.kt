package t1

import androidx.emoji2.text.EmojiCompat

/** `EmojiCompat`, with the statics the start-up task calls. */
class g_2(private val emojiCompat: EmojiCompat) {
    fun d() = emojiCompat.load()

    companion object {
        @JvmStatic
        fun c() = EmojiCompat.isConfigured()

        @JvmStatic
        fun a() = g_2(EmojiCompat.get())
    }
}
