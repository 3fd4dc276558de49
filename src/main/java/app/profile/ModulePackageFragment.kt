/*
 * A package fragment for a module and package name whose member scope is always empty.
 */
package app.profile

import descriptors.HeatmapViewModel
import fragments.PackageFragmentBase
import names.FqName
import scopes.EmptyScope
import scopes.MemberScope

class ModulePackageFragment(
    moduleDescriptor: HeatmapViewModel,
    fqName: FqName,
    @JvmField val kind: Int,
) : PackageFragmentBase(moduleDescriptor, fqName) {

    /**
     * Both branches return the same instance, so kind has no effect.
     */
    override fun getMemberScope(): MemberScope = when (kind) {
        0 -> EmptyScope.INSTANCE
        else -> EmptyScope.INSTANCE
    }
}
