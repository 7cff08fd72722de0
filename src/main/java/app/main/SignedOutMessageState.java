/*
 * Singleton PromptState value; INSTANCE is the only object the private constructor allows.
 * Equality is type-based, the hash is constant, and toString returns SignedOutMessage.
 */
package app.main;

public final class SignedOutMessageState implements PromptState {
    public static final SignedOutMessageState INSTANCE = new SignedOutMessageState();

    private SignedOutMessageState() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SignedOutMessageState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1746631169;
    }

    @Override
    public final String toString() {
        return "SignedOutMessage";
    }
}
