/*
 * Violation raised when a fragment's target fragment is requested; the message names that
 * fragment.
 */
package app.fragment.exception

import androidx.fragment.app.Fragment

public class TargetFragmentUnavailableException (
    fragment: Fragment,
) : TargetFragmentViolation(fragment,
    "Attempting to get target fragment from fragment $fragment")
