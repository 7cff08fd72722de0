/*
 * Shared Function1 that casts its argument to i2_2 and returns g2_2.g of it. Any other argument
 * type throws ClassCastException.
 */
package app.types.functions;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.jvm.internal.impl.types.g2_2;
import kotlin.reflect.jvm.internal.impl.types.i2_2;

public class TypeProjectionMapper implements Function1 {
    public static final TypeProjectionMapper instance = new TypeProjectionMapper();

    @Override
    public final Object invoke(Object it) {
        return g2_2.g((i2_2) it);
    }
}
