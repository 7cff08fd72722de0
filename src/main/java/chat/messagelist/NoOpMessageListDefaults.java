/*
 * Implements MessageListDefaults without adding any members of its own.
 */
package chat.messagelist;

public final class NoOpMessageListDefaults implements MessageListDefaults {
}
