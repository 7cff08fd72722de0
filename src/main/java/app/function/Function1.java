/*
 * A callable that takes one Object argument and returns an Object.
 */
package app.function;

import app.room.result.FunctionBase;

public interface Function1 extends FunctionBase {

    Object invoke(final Object p1);
}
