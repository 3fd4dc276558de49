/*
 * Wraps a deserialized class proto with the resolver, type table and source passed to
 * ProtoContainer, plus its enclosing ClassData. The id, kind and inner flag are read once at
 * construction from the proto's fqName and flags.
 */
package deserialization

import descriptors.SourceElement
import metadata.ClassKind
import metadata.ProtoClass
import names.ClassId
import names.FqName
import protoutil.NameResolver
import protoutil.ProtoFlags
import resolution.ClassIds
import types.TypeTable

class ClassData(
    val classProto: ProtoClass,
    nameResolver: NameResolver,
    typeTable: TypeTable,
    sourceElement: SourceElement?,
    val outerClass: ClassData?
) : ProtoContainer(nameResolver, typeTable, sourceElement) {
    val classId: ClassId = ClassIds.classIdOf(nameResolver, classProto.fqName)

    /**
     * A flag value with no matching kind falls back to CLASS.
     */
    val kind: ClassKind = ProtoFlags.CLASS_KIND.get(classProto.flags) ?: ClassKind.CLASS

    val isInner: Boolean = ProtoFlags.IS_INNER.get(classProto.flags)

    override val packageFqName: FqName
        get() = classId.packageFqName
}
