/*
 * Composable body for the send button. It draws the send icon through g7_2.a with a content
 * description looked up by StringResources, and skips when nothing changed.
 */
package app.ui.compose3;

import androidx.compose.material3.g7_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import app.compose.util.StringResources;

import com.ralravan.consumer.R;

import kotlin.Unit;

public final class SendIconContent implements kotlin.jvm.functions.Function2 {
    public static final SendIconContent INSTANCE = new SendIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer skippable = null;
        // When changed & 3 is 2 and the composer is skipping, neither the drawable nor the string
        // is loaded.
        if ((((Number) obj2).intValue() & 3) == 2 && (skippable = composer).getSkipping()) {
            skippable.skipToGroupEnd();
        } else {
            z1_2 __composers = v_2.a;
            g7_2.a(u2.b_2.a(R.drawable.stream_compose_ic_send, 0, composer),
                    StringResources.stringResource(composer, R.string.stream_compose_send_message), null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
