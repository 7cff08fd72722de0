/*
 * Wraps a float callback together with a MutableFloatState. For kinds 0 and 1, the incoming Float
 * goes to the callback and is then passed to l on the state, cast to j3_2. Any other kind reads
 * field a of an x1.e_2 argument, combines it with k of the state in WaveformKt.d, and gives only
 * that result to the callback.
 */
package app.bootstrap;

import androidx.compose.runtime.j3_2;
import androidx.compose.runtime.MutableFloatState;

import app.compose.ui.WaveformKt;
import kotlin.Unit;

public final class FloatStateCallbackLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public final kotlin.jvm.functions.Function1 callback;
    public final MutableFloatState floatState;

    public FloatStateCallbackLambda(kotlin.jvm.functions.Function1 callback, MutableFloatState floatState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.floatState = floatState;
    }

    @Override
    public Object invoke(Object arg) {
        // In cases 0 and 1 the callback runs before the state call, so if the callback throws, l
        // is never reached.
        switch (kind) {
            case 1: {
                float value = ((Float) arg).floatValue();
                callback.invoke(value);
                ((j3_2) floatState).l(value);
                return Unit.INSTANCE;
            }
            // Here the state is only read through k, never written, and the callback gets whatever
            // Float WaveformKt.d returns.
            default: {
                Float value = WaveformKt.d(((x1.e_2) arg).a, ((j3_2) floatState).k());
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            // Matches case 1 step for step, and the argument must be a Float or the cast throws.
            case 0: {
                float value = ((Float) arg).floatValue();
                callback.invoke(value);
                ((j3_2) floatState).l(value);
                return Unit.INSTANCE;
            }
        }
    }
}
