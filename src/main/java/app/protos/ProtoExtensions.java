/*
 * Declares the protobuf-lite extension fields that attach type tables and extra values to several
 * message types, and registers them so a parser can recognise them. The static block builds each
 * extension once from the default instances of its containing and element messages.
 * registerAllExtensions must be given a registry before that registry is used to parse these
 * messages, or the fields are not read as extensions. Each extension is keyed by its containing
 * message and field number, so reusing 150 or 151 across different containing types does not
 * collide.
 */
package app.protos;

import messages.ProtoFunction;
import messages.ProtoPackage;
import messages.ProtoType;
import messages.ProtoTypeTable;
import messages.ProtoValueParameter;
import messages.ProtoEnumEntry;
import messages.ProtoTypeAlias;
import messages.ProtoConstructor;
import messages.ProtoProperty;
import messages.ProtoClass;

import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

public abstract class ProtoExtensions {
    public static final GeneratedMessageLite.GeneratedExtension intExtension;
    public static final GeneratedMessageLite.GeneratedExtension repeatedMessageExtension;
    public static final GeneratedMessageLite.GeneratedExtension repeatedNodeExtension;
    public static final GeneratedMessageLite.GeneratedExtension repeatedOptionExtension;
    public static final GeneratedMessageLite.GeneratedExtension repeatedSupertypeExtension;
    public static final GeneratedMessageLite.GeneratedExtension repeatedTypeExtension;
    public static final GeneratedMessageLite.GeneratedExtension repeatedTypeParameterExtension;
    public static final GeneratedMessageLite.GeneratedExtension repeatedValueExtension;
    public static final GeneratedMessageLite.GeneratedExtension repeatedFieldExtension;
    public static final GeneratedMessageLite.GeneratedExtension repeatedFieldHighExtension;
    public static final GeneratedMessageLite.GeneratedExtension repeatedFieldTopExtension;
    public static final GeneratedMessageLite.GeneratedExtension singularNestedExtension;

    /**
     * Adds all twelve extensions. The order of the adds does not matter, because the registry
     * finds each one by containing type and field number. Any new extension field must also be
     * added here, or parsing will not recognise it.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(intExtension);
        registry.add(repeatedNodeExtension);
        registry.add(repeatedMessageExtension);
        registry.add(repeatedTypeExtension);
        registry.add(repeatedFieldExtension);
        registry.add(repeatedFieldHighExtension);
        registry.add(repeatedFieldTopExtension);
        registry.add(singularNestedExtension);
        registry.add(repeatedValueExtension);
        registry.add(repeatedOptionExtension);
        registry.add(repeatedSupertypeExtension);
        registry.add(repeatedTypeParameterExtension);
    }

    static {
        ProtoPackage defaultInstance = ProtoPackage.getDefaultInstance();
        WireFormat.FieldType valueType = WireFormat.FieldType.INT32;
        // Singular INT32 on ProtoPackage at field 151 with default 0; a scalar needs no message
        // default or enum map, hence the two nulls.
        intExtension = GeneratedMessageLite.newSingularGeneratedExtension(defaultInstance, 0, null, null, 151, valueType, Integer.class);
        ProtoClass defaultClassInstance = ProtoClass.getDefaultInstance();
        ProtoTypeTable defaultTypeTableInstance = ProtoTypeTable.getDefaultInstance();
        WireFormat.FieldType messageType = WireFormat.FieldType.MESSAGE;
        // Repeated, unpacked ProtoTypeTable lists at field 150, here on ProtoClass and, in the
        // lines below, on ProtoProperty, ProtoFunction, ProtoType, ProtoTypeAlias,
        // ProtoValueParameter, ProtoEnumEntry and ProtoConstructor.
        repeatedNodeExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(defaultClassInstance, defaultTypeTableInstance, null, 150, messageType, false, ProtoTypeTable.class);
        repeatedMessageExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoProperty.getDefaultInstance(), ProtoTypeTable.getDefaultInstance(), null, 150, messageType, false, ProtoTypeTable.class);
        repeatedTypeExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoFunction.getDefaultInstance(), ProtoTypeTable.getDefaultInstance(), null, 150, messageType, false, ProtoTypeTable.class);
        repeatedFieldExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoType.getDefaultInstance(), ProtoTypeTable.getDefaultInstance(), null, 150, messageType, false, ProtoTypeTable.class);
        // ProtoType carries three ProtoTypeTable lists, told apart only by their field numbers
        // 150, 152 and 153.
        repeatedFieldHighExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoType.getDefaultInstance(), ProtoTypeTable.getDefaultInstance(), null, 152, messageType, false, ProtoTypeTable.class);
        repeatedFieldTopExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoType.getDefaultInstance(), ProtoTypeTable.getDefaultInstance(), null, 153, messageType, false, ProtoTypeTable.class);
        // Singular message extension on ProtoType at 151 that yields the empty Inner instance when
        // absent. 151 is also the ProtoPackage int field, which is allowed because the containing
        // types differ.
        singularNestedExtension = GeneratedMessageLite.newSingularGeneratedExtension(ProtoType.getDefaultInstance(), ProtoTypeTable.Ref.Inner.getDefaultInstance(), ProtoTypeTable.Ref.Inner.getDefaultInstance(), null, 151, messageType, ProtoTypeTable.Ref.Inner.class);
        repeatedValueExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoTypeAlias.getDefaultInstance(), ProtoTypeTable.getDefaultInstance(), null, 150, messageType, false, ProtoTypeTable.class);
        repeatedOptionExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoValueParameter.getDefaultInstance(), ProtoTypeTable.getDefaultInstance(), null, 150, messageType, false, ProtoTypeTable.class);
        repeatedSupertypeExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoEnumEntry.getDefaultInstance(), ProtoTypeTable.getDefaultInstance(), null, 150, messageType, false, ProtoTypeTable.class);
        repeatedTypeParameterExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoConstructor.getDefaultInstance(), ProtoTypeTable.getDefaultInstance(), null, 150, messageType, false, ProtoTypeTable.class);
    }
}
