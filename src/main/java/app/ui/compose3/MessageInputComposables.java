package app.ui.compose3;

public final class MessageInputComposables {
    /**
     * Only sendButtonContent can be reached from other code. Its lambda draws the send icon.
     */
    public static final o1.b_2 sendButtonContent = new o1.b_2(834097636, false, SendIconContent.INSTANCE);

    // These composable lambdas are built but not kept.
    static {
        new o1.b_2(-372788456, false, InputLeadingContent.INSTANCE);
        new o1.b_2(-108264147, false, InputTrailingContent.INSTANCE);
    }

    public static final MessageInputComposables INSTANCE = new MessageInputComposables();

    private MessageInputComposables() {
    }
}
