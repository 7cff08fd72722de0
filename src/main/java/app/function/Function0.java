/*
 * A callable that takes no arguments and returns an Object, extending FunctionBase.
 */
package app.function;

import app.room.result.FunctionBase;

public interface Function0 extends FunctionBase {

    Object invoke();
}
