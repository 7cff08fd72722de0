/*
 * Remembers, inside a Compose replace group, a SaveableHolder built for a SerializableMarker. A
 * kind-0 DeferredInvoker is cached as the initializer. It is rebuilt only when the change bits or
 * changedInstance(marker) signal a change, or when the slot holds the empty marker. p1.m_2.e then
 * receives the empty inputs array, SaveableHolder.saver and that initializer, and its result is
 * cast to the holder.
 */
package app.compose.ui2;

import androidx.compose.runtime.z1_2;

import support.SaveableHolder;
import app.ui.support.SerializableMarker;

public abstract class RememberedPainter {
    public static final SaveableHolder rememberPainter(SerializableMarker marker, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startReplaceGroup(-2140705302);
        z1_2 local = androidx.compose.runtime.v_2.a;
        // An empty inputs array means no extra keys are passed alongside the saver and
        // initializer.
        Object[] inputs = new Object[0];
        SaveableHolder.Companion.getClass();
        n70.c_2 saver = SaveableHolder.saver;
        composerImpl.startReplaceGroup(8837760);
        // non-zero when any remember key changed since the last composition
        int invalid = ((changed & 0xe ^ 6) > 4 && composerImpl.changed(0) || (changed & 6) == 4 ? 1 : 0)
                | ((changed & 0x70 ^ 0x30) > 32 && composerImpl.changed(0) || (changed & 0x30) == 32 ? 1 : 0)
                | (((changed & 0x380 ^ 0x180) <= 256 || !composerImpl.changedInstance(marker)) && (changed & 0x180) != 256 ? 0 : 1);
        Object remembered = composerImpl.rememberedValue();
        // The labelled block lets a reusable cached initializer skip construction, while both
        // paths continue to the same cast below.
        cached: {
            if (invalid == 0) {
                androidx.compose.runtime.Composer.a.getClass();
                if (remembered != androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    break cached;
                }
            }
            // Both ints are 0, so the initializer always builds its h0.e0_2 from (0, 0) together
            // with the marker.
            remembered = new DeferredInvoker(0, 0, marker);
            composerImpl.updateRememberedValue(remembered);
        }
        kotlin.jvm.functions.Function0 init = (kotlin.jvm.functions.Function0) remembered;
        composerImpl.r(false);
        SaveableHolder holder = (SaveableHolder) p1.m_2.e(inputs, saver, init, composerImpl, 0, 4);
        composerImpl.r(false);
        return holder;
    }
}
