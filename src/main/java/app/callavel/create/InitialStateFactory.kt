/*
 * Sealed set of eight factories that produce initial values for the create screen. The first four
 * yield Unit, the fifth yields a fresh Compose state holding false, and the last three yield fresh
 * states holding an empty string.
 */
package app.callavel.create

import androidx.compose.runtime.mutableStateOf

internal sealed class InitialStateFactory : () -> Any {

    /**
     * Each call builds a new state object, so a second call gives an unrelated state. The when is
     * exhaustive over the sealed variants, so a new variant needs a branch here.
     */
    override fun invoke(): Any = when (this) {
        is Variant0 -> Unit
        is Variant1 -> Unit
        is Variant2 -> Unit
        is Variant3 -> Unit
        is Variant4 -> mutableStateOf(false)
        is Variant5 -> mutableStateOf("")
        is Variant6 -> mutableStateOf("")
        is Variant7 -> mutableStateOf("")
    }

    companion object {
        fun variant0() = Variant0()
        fun variant1() = Variant1()
        fun variant2() = Variant2()
        fun variant3() = Variant3()
        fun variant4() = Variant4()
        fun variant5() = Variant5()
        fun variant6() = Variant6()
        fun variant7() = Variant7()
    }

    class Variant0 : InitialStateFactory()
    class Variant1 : InitialStateFactory()
    class Variant2 : InitialStateFactory()
    class Variant3 : InitialStateFactory()
    class Variant4 : InitialStateFactory()
    class Variant5 : InitialStateFactory()
    class Variant6 : InitialStateFactory()
    class Variant7 : InitialStateFactory()
}
