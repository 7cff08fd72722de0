/*
 * A callable that takes two Object arguments and returns an Object.
 */
package app.function;

import app.room.result.FunctionBase;

public interface Function2 extends FunctionBase {

    Object invoke(
            final Object p1,
            final Object p2);
}
