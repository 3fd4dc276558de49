/*
 * Reports a fragment added through the <fragment> tag, keeping the parent container it targeted,
 * which may be null.
 */
package app.fragment.exception

import android.view.ViewGroup
import androidx.fragment.app.Fragment

public class FragmentContainerException(
    fragment: Fragment,
    public val parentContainer: ViewGroup?,
) : FragmentException(
    fragment,
    "Attempting to use <fragment> tag to add fragment $fragment to container $parentContainer"
)
