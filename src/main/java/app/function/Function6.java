/*
 * A FunctionBase callable that takes six Object arguments, in order, and returns an Object result.
 */
package app.function;

import app.room.result.FunctionBase;

public interface Function6 extends FunctionBase {

    Object invoke(
            final Object p1,
            final Object p2,
            final Object p3,
            final Object p4,
            final Object p5,
            final Object p6);
}
