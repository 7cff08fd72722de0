/*
 * A mutable holder of an insertion-ordered map, a value that starts null, and an initializer
 * function that defaults to IndexedLambda with index 24.
 */
package app.state.holders;

import app.lambdas.IndexedLambda;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function2;

public final class StateHolder {
    public final LinkedHashMap map = new LinkedHashMap<>();
    public Function2 initialValue = new IndexedLambda(24, (byte) 0);
    public Object value;

    public StateHolder() {
    }
}
