/*
 * Empty singleton: the private constructor leaves INSTANCE as the only instance.
 */
package app.chat.state;

public final class ChatActions {

    public static final ChatActions INSTANCE = new ChatActions();

    private ChatActions() {
    }
}
