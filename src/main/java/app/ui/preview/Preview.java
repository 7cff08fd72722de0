/*
 * Holds a singleton ComposableLambda that wraps PreviewComposable. The lambda body skips when
 * Compose allows it and otherwise returns the Unit marker without emitting anything.
 */
package app.ui.preview;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import app.room.result.UnitMarker;

public final class Preview {

    public static final Preview INSTANCE = new Preview();
    /**
     * Created once at class load with tracking disabled, so every caller gets this same lambda
     * instance.
     */
    public static final ComposableLambda previewContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1813296895, false, PreviewComposable.instance);

    public static final class PreviewComposable implements Function2 {

        public static final PreviewComposable instance = new PreviewComposable();

        /**
         * Compose passes the Composer and the changed flags as a boxed Number, which is unpacked
         * to an int.
         */
        @Override
        public final Object invoke(Object o, Object arg) {
            Composer composer = (Composer) o;
            int i = ((Number) arg).intValue();
            // When the low two bits of the flags are exactly 2 and the composer is skipping, it skips
            // to the group end.
            if ((i & 3) == 2) {
                Composer composerImpl = composer;
                if (composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return UnitMarker.INSTANCE;
                }
            }
            z1_2 localCompositionProvider = v_2.a;
            return UnitMarker.INSTANCE;
        }
    }
}
