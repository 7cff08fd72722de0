/*
 * A callable that takes three Object arguments and returns an Object.
 */
package app.function;

import app.room.result.FunctionBase;

public interface Function3 extends FunctionBase {

    Object invoke(
            final Object p1,
            final Object p2,
            final Object p3);
}
