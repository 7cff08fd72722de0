/*
 * Exposes the shared MessageListDefaultsImpl instance as a constant of the interface.
 */
package chat.messagelist;

public interface MessageListDefaults {
    public static final MessageListDefaultsImpl instance = MessageListDefaultsImpl.instance;
}
