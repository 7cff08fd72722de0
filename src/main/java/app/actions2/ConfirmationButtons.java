/*
 * Holds two ComposableLambda values created once when the class loads. One wraps an
 * InboxComponentContent built with 20, the other a ComposableLambdaDispatcher built with 11, and
 * each has its own fixed key and a false flag. The private constructor keeps INSTANCE as the only
 * instance.
 */
package app.actions2;

import com.ralravan.consumer.feature.inbox.view.component.InboxComponentContent;

import compose.ComposableLambda;
import app.ui.composables.ComposableLambdaDispatcher;

public final class ConfirmationButtons
{
    public static final ConfirmationButtons INSTANCE = new ConfirmationButtons();

    public static final ComposableLambda inboxContentLambda;
    public static final ComposableLambda dispatcherLambda;

    static
    {
        InboxComponentContent inboxComponentContent = new InboxComponentContent(20);

        inboxContentLambda = new ComposableLambda(-720752024, false, inboxComponentContent);

        ComposableLambdaDispatcher composableLambdaDispatcher = new ComposableLambdaDispatcher(11);

        dispatcherLambda = new ComposableLambda(150493965, false, composableLambdaDispatcher);
    }

    private ConfirmationButtons()
    {
    }
}
