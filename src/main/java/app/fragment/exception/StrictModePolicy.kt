package app.fragment.exception

import P5.D_2
import P5.y_2
import P5.z_2

/**
 * Holds a set of flags and, per string key, a set of violation classes.
 */
public class StrictModePolicy(
    @JvmField public val flags: z_2,
    violations: y_2,
) {
    @JvmField
    public val groups: LinkedHashMap<String?, Set<Class<out FragmentPolicyViolation>>>

    /**
     * Copies every entry of violations in iteration order. The casts are unchecked, so element
     * types are not verified here.
     */
    init {
        val map = LinkedHashMap<String?, Set<Class<out FragmentPolicyViolation>>>()
        for (entry in violations.entries) {
            map[entry.key as String?] = entry.value as Set<Class<out FragmentPolicyViolation>>
        }
        groups = map
    }

    public companion object {
        /**
         * Policy with empty flags and no violation groups.
         */
        @JvmField
        public val DEFAULT: StrictModePolicy = StrictModePolicy(z_2.INSTANCE, D_2.K())
    }
}
