/*
 * Builds, once at class load, a shared list of three sample question answers with ids "0" to "2":
 * two single-select questions and one job-description question.
 */
package app.leadform;

import app.collections2.SingleListFactory;

import com.ralravan.consumer.core.model.requestquote.ZendeNexAnswer;
import com.ralravan.consumer.core.model.requestquote.ZendeNexAnswerEntry;
import com.ralravan.consumer.core.model.search.QuestionFormat;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class ZendeNexFixtures {
	public static final List sampleAnswers;

	static {
		QuestionFormat format;
		// format is assigned inside the first answer and reused by the second, so both are
		// SINGLE_SELECT; the second is the only answer with two entries.
		sampleAnswers = CollectionsKt.listOf(new ZendeNexAnswer[]{new ZendeNexAnswer("0", "Title",
				SingleListFactory.listOf(new ZendeNexAnswerEntry(null, "Answer 1", null, 5, null)),
				format = QuestionFormat.SINGLE_SELECT, false),
				new ZendeNexAnswer("1", "Title 2",
				CollectionsKt.listOf(new ZendeNexAnswerEntry[]{new ZendeNexAnswerEntry(null, "Answer 1", null, 5, null),
				new ZendeNexAnswerEntry(null, "Answer 2", null, 5, null)}), format, false),
				new ZendeNexAnswer("2", "This is description questions",
				SingleListFactory.listOf(new ZendeNexAnswerEntry(null, "this is provided description", null, 5, null)),
				QuestionFormat.JOB_DESCRIPTION, false)});
	}
}
