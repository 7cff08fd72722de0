/*
 * Keeps the send button content as a Compose lambda in a static field. Loading the class also
 * wraps the leading and trailing input content, but those two wrappers are not stored.
 */
package app.ui.compose3;

public final class MessageInputComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda sendButtonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(834097636, false, SendIconContent.INSTANCE);

    // These composable lambdas are built but not kept.
    static {
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-372788456, false, InputLeadingContent.INSTANCE);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-108264147, false, InputTrailingContent.INSTANCE);
    }

    /**
     * Declared after the static block, so both unstored wrappers are built before INSTANCE exists.
     */
    public static final MessageInputComposables INSTANCE = new MessageInputComposables();

    private MessageInputComposables() {
    }
}
