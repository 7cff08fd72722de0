/*
 * Singleton assistant event: the private constructor leaves INSTANCE as the only object. Equality
 * holds for any Address2, the hash code is fixed and toString gives Address.
 */
package app.assistant;

public final class Address2 implements AssistantEvent {
    public static final Address2 INSTANCE = new Address2();

    private Address2() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Address2;
    }

    @Override
    public final int hashCode() {
        return -1230530277;
    }

    @Override
    public final String toString() {
        return "Address";
    }
}
