/*
 * A FunctionBase callable that takes five Object arguments and returns an Object result.
 */
package app.function;

import app.room.result.FunctionBase;

public interface Function5 extends FunctionBase {

    Object invoke(
            final Object p1,
            final Object p2,
            final Object p3,
            final Object p4,
            final Object p5);
}
