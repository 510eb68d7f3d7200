package androidx.lifecycle

object Y_2 {
    /** The creation-extras key of the application. */
    @JvmField
    val c = ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY
}
