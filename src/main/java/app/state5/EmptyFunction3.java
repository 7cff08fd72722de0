/*
 * Three-argument function that ignores its inputs and always returns null; instance is one
 * ready-made object.
 */
package app.state5;

import kotlin.jvm.functions.Function3;

public final class EmptyFunction3 implements Function3 {
    public static final EmptyFunction3 instance = new EmptyFunction3();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return null;
    }
}
