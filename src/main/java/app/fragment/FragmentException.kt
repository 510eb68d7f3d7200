/*
 * Unchecked exception that carries the Fragment involved along with an optional message.
 */
package app.fragment

import androidx.fragment.app.Fragment

class FragmentException(val fragment: Fragment, message: String?) :
    RuntimeException(message)
