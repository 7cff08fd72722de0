/*
 * Function that runs two actions in sequence and returns UnitMarker.INSTANCE.
 */
package app.requestreview;

import kotlin.jvm.functions.Function0;
import app.room.result.UnitMarker;

public final class DualActionRunner implements Function0 {

    public final int kind;
    public final Function0 first;
    public final Function0 second;

    public DualActionRunner(int n, Function0 function0, Function0 function02) {
        this.kind = n;
        this.first = function0;
        this.second = function02;
    }

    @Override
    public final Object invoke() {
        // Every kind value takes the same path; first runs before second, and if first throws,
        // second never runs.
        switch (this.kind) {
            default: {
                this.first.invoke();
                this.second.invoke();
                return UnitMarker.INSTANCE;
            }
        }
    }
}
