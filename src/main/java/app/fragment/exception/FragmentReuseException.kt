package app.fragment.exception

import androidx.fragment.app.Fragment

/**
 * Raised when a fragment is reused while it still carries a previous ID.
 */
public class FragmentReuseException(
    fragment: Fragment,
    public val previousFragmentId: String,
) : FragmentException(
    fragment,
    "Attempting to reuse fragment $fragment with previous ID $previousFragmentId"
)
