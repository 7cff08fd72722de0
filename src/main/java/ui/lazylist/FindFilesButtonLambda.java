/*
 * Composable body that loads the more-files drawable as a painter and the send-attachment string
 * as a description. It hands them to g7_2.a with a modifier built from s1.s_2.s0 and a value read
 * from cd0.g_2.a(composer).l. StreamComposables wraps the shared INSTANCE as its contentLambda.
 */
package ui.lazylist;

import androidx.compose.material3.g7_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;
import androidx.compose.ui.platform.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.ralravan.consumer.R;

public final class FindFilesButtonLambda implements Function2 {
    public static final FindFilesButtonLambda INSTANCE = new FindFilesButtonLambda();

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        Composer composerImpl;
        // Skips the content when nothing changed and the composer allows skipping.
        if ((((Number) obj1).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            // For example, an argument of 6 gives 6 & 3 = 2, so this branch skips when getSkipping
            // is true, while an argument of 1 always redraws.
            composerImpl.skipToGroupEnd();
        } else {
            z1_2 marker = v_2.a;
            s1.s_2 modifier = j_2.a(s1.s_2.s0, "Stream_FindFilesButton");
            d2.b_2 painter = u2.b_2.a(R.drawable.stream_compose_ic_more_files, 0, composer);
            String description = tj0.j_2.P(composer, R.string.stream_compose_send_attachment);
            cd0.g_2.a.getClass();
            g7_2.a(painter, description, modifier, cd0.g_2.a(composer).l, composer, 384, 0);
        }
        return Unit.INSTANCE;
    }
}
