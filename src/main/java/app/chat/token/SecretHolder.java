/*
 * Holds a single shared INSTANCE behind a private constructor and carries no state or behaviour of
 * its own.
 */
package app.chat.token;

public final class SecretHolder {
    public static final SecretHolder INSTANCE = new SecretHolder();

    private SecretHolder() {}
}
