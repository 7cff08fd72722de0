/*
 * Defers handing a stored la.i_2 value to nm0.v_2.c until invoke is called, and returns that
 * call's result. Cases 0 and 1 and the default all make the same call, so every kind, including
 * out-of-range ones, gives the same result for a given source.
 */
package app.startup3;

import la.i_2;

public final class ValueSource implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final i_2 source;

    public ValueSource(i_2 source, int id) {
        this.kind = id;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    i_2 value = this.source;
                    return nm0.v_2.c(value);
                }
            case 1:
                {
                    i_2 value = this.source;
                    return nm0.v_2.c(value);
                }
            default:
                {
                    i_2 value = this.source;
                    return nm0.v_2.c(value);
                }
        }
    }
}
