package app.fragment.exception

import androidx.fragment.app.Fragment

/**
 * Base class for violations about a fragment's target fragment.
 */
public abstract class TargetFragmentViolation(
    fragment: Fragment,
    message: String? = null,
) : FragmentException(fragment, message)
