package app.ui.billing

/* Lambda that does nothing. */
class UnitLambda : Function0<Unit> {
    override fun invoke() { }

    companion object {
        /**
         * Exposed as a plain static field, so every caller shares the one instance.
         */
        @JvmField
        val INSTANCE = UnitLambda()
    }
}
