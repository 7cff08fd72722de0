/*
 * Sends one float per call into a MutableFloatState through l on its j3_2 cast. Kinds 0, 4 and any
 * other value outside 1 to 3 unbox a Float argument. Kinds 1 to 3 take field a of a j3.u_2
 * argument and use only its upper 32 bits as an int.
 */
package app.bootstrap;

import androidx.compose.runtime.j3_2;
import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;

public final class FloatStateLambda implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public final MutableFloatState state;

    public FloatStateLambda(MutableFloatState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
        case 0:
            ((j3_2) state).l(((Float) arg).floatValue());
            return Unit.INSTANCE;
        case 1: {
            // Shifting right by 32 keeps the high half. For example, a = 0x0000006400000032 gives
            // 100, stored as 100.0f, while the low half (0x32) is dropped.
            float width = (float) ((int) (((j3.u_2) arg).a >> 32));
            ((j3_2) state).l(width);
            return Unit.INSTANCE;
        }
        case 2: {
            // Identical to case 1 and case 3; the local names differ, but all three read the same
            // upper 32 bits of a.
            float height = (float) ((int) (((j3.u_2) arg).a >> 32));
            ((j3_2) state).l(height);
            return Unit.INSTANCE;
        }
        case 3: {
            float height = (float) ((int) (((j3.u_2) arg).a >> 32));
            ((j3_2) state).l(height);
            return Unit.INSTANCE;
        }
        // Kind 4 and the default branch repeat case 0, so any kind except 1 to 3 expects a Float
        // and throws ClassCastException on anything else.
        case 4:
            ((j3_2) state).l(((Float) arg).floatValue());
            return Unit.INSTANCE;
        default:
            ((j3_2) state).l(((Float) arg).floatValue());
            return Unit.INSTANCE;
        }
    }
}
