package app.fragment.exception

import androidx.fragment.app.Fragment

/**
 * Base class for exceptions tied to a [Fragment].
 */
abstract class FragmentException(
    /**
     * The [Fragment] associated with this exception.
     */
    public val fragment: Fragment,
    message: String? = null,
) : RuntimeException(message)
