/*
 * Reports an attempt to set a fragment's user visible hint, keeping the requested visibility
 * value.
 */
package app.fragment.exception

import androidx.fragment.app.Fragment

public class UserVisibleHintException (
    fragment: Fragment,
    public val isVisibleToUser: Boolean,
) : FragmentException(fragment,
    "Attempting to set user visible hint to $isVisibleToUser for fragment $fragment")
