/*
 * Composable body that calls mm.b_2.g with the composer and a flag of 0 unless the runtime lets it
 * skip. The skip test matches FindFilesButtonLambda: the low two bits must equal 2 and getSkipping
 * must be true.
 */
package ui.lazylist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderLambda implements Function2 {
    public static final PlaceholderLambda INSTANCE = new PlaceholderLambda();

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        Composer composerImpl;
        if ((((Number) obj1).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            z1_2 marker = v_2.a;
            mm.b_2.g(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
