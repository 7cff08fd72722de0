/*
 * Defines a stateless ComposerKt value, SendAnyway, exposed only through the shared instance built
 * in the static initializer.
 */
package app.chat.model;

public final class SendAnyway extends ComposerKt {
    public static final SendAnyway instance;

    static {
        SendAnyway sendAnyway = new SendAnyway();
        instance = sendAnyway;
    }

    private SendAnyway() {
        super(null);
    }

    @Override
    public String toString() {
        return "SendAnyway";
    }
}
