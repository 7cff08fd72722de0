/*
 * Provides one shared, stateless EditMessage value of ComposerKt; the private constructor prevents
 * any other instance from being made.
 */
package app.chat.model;

public final class EditMessage extends ComposerKt {
    public static final EditMessage instance;

    static {
        EditMessage editMessage = new EditMessage();
        instance = editMessage;
    }

    private EditMessage() {
        super(null);
    }

    @Override
    public String toString() {
        return "EditMessage";
    }
}
