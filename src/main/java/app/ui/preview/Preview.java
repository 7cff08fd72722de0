package app.ui.preview;

import o1.b_2;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.q_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import app.room.result.UnitMarker;

public final class Preview {

    public static final Preview INSTANCE = new Preview();
    public static final b_2 previewContent = new b_2(1813296895, false, PreviewComposable.instance);

    public static final class PreviewComposable implements Function2 {

        public static final PreviewComposable instance = new PreviewComposable();

        @Override
        public final Object invoke(Object o, Object arg) {
            q_2 composer = (q_2) o;
            int i = ((Number) arg).intValue();
            // When the low two bits of the flags are exactly 2 and C() reports true, W() runs and
            // the body is skipped.
            if ((i & 3) == 2) {
                s_2 composerImpl = (s_2) composer;
                if (composerImpl.C()) {
                    composerImpl.W();
                    return UnitMarker.INSTANCE;
                }
            }
            // Reads the local provider but emits nothing; both paths return Unit.
            z1_2 localCompositionProvider = v_2.a;
            return UnitMarker.INSTANCE;
        }
    }
}
