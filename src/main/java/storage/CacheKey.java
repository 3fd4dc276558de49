/*
 * Pairs a FqName with a factory function, as a key whose identity is the name alone.
 */
package storage;

import names.FqName;
import functions.Function0;

public final class CacheKey {

    public final FqName key;
    public final Function0 factory;

    public CacheKey(FqName fqName, Function0 function0) {
        this.key = fqName;
        this.factory = function0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The exact-class test keeps subclasses unequal. The factory is ignored, so two keys with
        // equal names but different factories compare equal and hash alike.
        if (object != null && CacheKey.class == object.getClass()) {
            CacheKey cacheKey = (CacheKey)object;
            return this.key.equals(cacheKey.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing only the name keeps hashCode consistent with equals.
        return this.key.hashCode();
    }
}
