package app.poll.ui;

import app.ui.composables.ComposableLambdaDispatcher;

import o1.b_2;

/**
 * The four lambdas are built once at class load, so every use shares the same instances. Three of
 * them wrap PollSingletonContent kinds 0 to 2.
 */
public final class PollComposableSingletons {
    public static final PollComposableSingletons INSTANCE = new PollComposableSingletons();
    public static final b_2 lambdaMinus317137841 = new b_2(-317137841, false, new PollSingletonContent(0));
    public static final b_2 lambda1237766737 = new b_2(1237766737, false, new PollSingletonContent(1));
    public static final b_2 lambdaMinus624468609 = new b_2(-624468609, false, new PollSingletonContent(2));
    public static final b_2 lambdaMinus835892835 = new b_2(-835892835, false, new ComposableLambdaDispatcher(18));
}
