/*
 * Function0 that produces one of three values for a LazyClass owner, chosen by the index fixed at
 * construction. Index 0 performs a lookup and yields null. Index 1 resolves the owner's source
 * type parameters into TypeParameterRefs, in the order getTypeParameters returns them. Every other
 * index asks DescriptorFactory to build a descriptor from the owner. Nothing is cached in this
 * class, so each invoke recomputes its value.
 */
package app.metadata;

import collections.CollectionUtils;
import declarations.TypeParameterDeclaration;
import descriptors.DescriptorFactory;
import descriptors.TypeParameterRef;
import functions.Function0;
import java.util.ArrayList;
import java.util.List;
import resolution.ResolutionComponents;
import resolution.TypeParameterResolver;
import utils.DescriptorUtils;

public final class TypeParamsSupplier implements Function0 {

    public final int index;
    public final LazyClass owner;

    public TypeParamsSupplier(LazyClass owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    // The index selects which lazily computed value of the owner is produced.
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return emptyResult();
            case 1:
                return typeParameterRefs();
            // Any index other than 0 or 1 lands here, including negative ones.
            default:
                return DescriptorFactory.create(this.owner);
        }
    }

    // Always yields null; only touches the components' cache when the lookup finds something.
    private Object emptyResult() {
        LazyClass owner = this.owner;
        if (DescriptorUtils.lookup(owner) != null) {
            ((ResolutionComponents) owner.context.components).cache.getClass();
        }
        return null;
    }

    private List typeParameterRefs() {
        LazyClass owner = this.owner;
        ArrayList typeParameters = owner.sourceClass.getTypeParameters();
        // The result list's initial capacity comes from CollectionUtils.sizeOrDefault; this sets
        // capacity only and does not change what the list holds.
        ArrayList refs = new ArrayList(CollectionUtils.sizeOrDefault(typeParameters, 10));
        java.util.Iterator it = typeParameters.iterator();
        while (it.hasNext()) {
            TypeParameterDeclaration parameter = (TypeParameterDeclaration) it.next();
            TypeParameterRef ref = ((TypeParameterResolver) owner.typeParameterContext.typeParameterResolver).resolve(parameter);
            // A parameter taken from the owner's own source class that fails to resolve breaks an
            // invariant. The AssertionError means callers never receive a partial list.
            if (ref == null) {
                throw new AssertionError("Parameter " + parameter + " surely belongs to class " + owner.sourceClass + ", so it must be resolved");
            }
            refs.add(ref);
        }
        return refs;
    }
}
