/*
 * Defines a stateless ComposerKt subtype with one shared instance, which the static initializer
 * creates once.
 */
package app.chat.model;

public final class DeleteMessage extends ComposerKt {
    public static final DeleteMessage instance;

    static {
        DeleteMessage deleteMessage = new DeleteMessage();
        instance = deleteMessage;
    }

    private DeleteMessage() {
        super(null);
    }

    @Override
    public String toString() {
        return "DeleteMessage";
    }
}
