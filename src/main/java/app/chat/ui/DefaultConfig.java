/*
 * Stateless singleton; its private constructor leaves INSTANCE as the one instance.
 */
package app.chat.ui;

public final class DefaultConfig {
    public static final DefaultConfig INSTANCE = new DefaultConfig();

    private DefaultConfig() {}
}
