/*
 * Holds a single int constant, DEFAULT, whose value is zero.
 */
package app.chat.state2;

public final class ChatIntDefaults {
    public static final int DEFAULT  = 0;
}
