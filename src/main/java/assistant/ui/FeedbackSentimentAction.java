/*
 * Click handler that records a feedback choice for an assistant message. type 0 records POSITIVE
 * and any other value records NEGATIVE. Both paths store the sentiment in sentimentState, set
 * submittedState to true, and then pass onFeedback an analytics event built from the stored
 * Metadata.
 */
package assistant.ui;

import androidx.compose.runtime.MutableState;
import app.assistant.Metadata;
import app.assistant.interaction.MessageButtonFeedbackNegative;
import app.assistant.interaction.MessageButtonFeedbackPositive;
import app.assistant.interaction.AssistantInteraction.Analytics.Feedback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FeedbackSentimentAction implements Function0 {
    public final Function1 onFeedback;
    public final Metadata analytics;
    public final MutableState sentimentState;
    public final MutableState submittedState;
    /**
     * Selects the branch in invoke: 0 for positive, any other value for negative.
     */
    public final int type;

    public FeedbackSentimentAction(Function1 function1, Metadata eventMetadata, MutableState sentimentState, MutableState submittedState, int type) {
        this.type = type;
        this.onFeedback = function1;
        this.analytics = eventMetadata;
        this.sentimentState = sentimentState;
        this.submittedState = submittedState;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                Feedback.Sentiment positive = Feedback.Sentiment.POSITIVE;
                MutableState state = this.sentimentState;
                // Both states are written before onFeedback runs, so observers of the states see
                // the choice even if the callback throws.
                state.setValue(positive);
                Boolean bool = Boolean.TRUE;
                this.submittedState.setValue(bool);
                // Both branches build the event from the same Metadata, and only the event class
                // differs.
                MessageButtonFeedbackPositive messageButtonFeedbackPositive = new MessageButtonFeedbackPositive(this.analytics);
                this.onFeedback.invoke(messageButtonFeedbackPositive);
                break;
            default:
                Feedback.Sentiment negative = Feedback.Sentiment.NEGATIVE;
                MutableState state2 = this.sentimentState;
                state2.setValue(negative);
                Boolean bool2 = Boolean.TRUE;
                this.submittedState.setValue(bool2);
                MessageButtonFeedbackNegative messageButtonFeedbackNegative = new MessageButtonFeedbackNegative(this.analytics);
                this.onFeedback.invoke(messageButtonFeedbackNegative);
                break;
        }
        return Unit.INSTANCE;
    }
}
