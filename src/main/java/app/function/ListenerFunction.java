/*
 * A FunctionBase subtype that declares no members of its own.
 */
package app.function;

import app.room.result.FunctionBase;

public interface ListenerFunction extends FunctionBase {
}
