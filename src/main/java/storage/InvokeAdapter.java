/*
 * Runs the factory of the CacheKey passed in; any other argument type fails the cast with
 * ClassCastException.
 */
package storage;

import functions.BooleanFunction;

public final class InvokeAdapter implements BooleanFunction {

    @Override
    public final Object invoke(Object object) {
        return ((CacheKey)object).factory.invoke();
    }
}
