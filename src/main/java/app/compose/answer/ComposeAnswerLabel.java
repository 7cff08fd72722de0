/*
 * Compose content lambda that draws one label in the theme's primaryText colour. It picks the
 * stream_compose_add_answer or stream_compose_edit_answer string depending on a TextChecks.isBlank
 * result.
 */
package app.compose.answer;

import androidx.compose.material3.xe_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import app.chat.theme.ChatTheme;
import app.compose.util.StringResources;
import kotlin.jvm.functions.Function2;
import app.regex.TextChecks;
import app.room.result.GeneralException;
import app.room.result.UnitMarker;

import com.ralravan.consumer.R;

public final class ComposeAnswerLabel implements Function2 {
	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		// When the low two bits of the changed mask equal 2 and the composer reports skipping,
		// skipToGroupEnd keeps the earlier output and nothing is redrawn.
		if ((((Number) obj2).intValue() & 3) == 2) {
			Composer impl = composer;
			if (impl.getSkipping()) {
				impl.skipToGroupEnd();
				return UnitMarker.INSTANCE;
			}
		}
		z1_2 compositionLocal = v_2.a;
		boolean blank = TextChecks.isBlank("");
		int i = R.string.stream_compose_add_answer;
		if (!blank) {
			if (blank) {
				throw new GeneralException();
			}
			i = R.string.stream_compose_edit_answer;
		}
		// stringResource reads through the composer, so this lookup must run during composition.
		String label = StringResources.stringResource(composer, i);
		xe_2.b(label, null, ChatTheme.colors(composer).primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
		return UnitMarker.INSTANCE;
	}
}
