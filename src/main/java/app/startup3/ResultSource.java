/*
 * Defers handing a stored kotlin Pair to nm0.v_2.c until invoke is called, and returns that call's
 * result. Both switch branches make the same call, so the kind passed to the constructor does not
 * change the outcome.
 */
package app.startup3;

import kotlin.Pair;

public final class ResultSource implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Pair source;

    public ResultSource(Pair source, int id) {
        this.kind = id;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Pair value = this.source;
                    return nm0.v_2.c(value);
                }
            default:
                {
                    Pair value = this.source;
                    return nm0.v_2.c(value);
                }
        }
    }
}
