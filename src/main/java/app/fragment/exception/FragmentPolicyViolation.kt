/*
 * Abstract base for fragment policy violations that adds nothing beyond FragmentException.
 */
package app.fragment.exception

import androidx.fragment.app.Fragment

public abstract class FragmentPolicyViolation(
    fragment: Fragment,
    message: String? = null,
) : FragmentException(fragment, message)
