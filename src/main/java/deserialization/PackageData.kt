/*
 * Proto container for a package, whose package name is just the fqName it was built with.
 */
package deserialization

import names.FqName
import protoutil.NameResolver
import sources.ContainerSource
import types.TypeTable

class PackageData(
    val fqName: FqName,
    nameResolver: NameResolver,
    typeTable: TypeTable,
    containerSource: ContainerSource?
) : ProtoContainer(nameResolver, typeTable, containerSource) {
    override val packageFqName: FqName
        get() = fqName
}
