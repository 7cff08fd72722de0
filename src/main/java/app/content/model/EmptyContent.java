/*
 * Singleton content value with no data whose a() always reports zero. The private constructor
 * leaves INSTANCE as its only value, and equality depends only on the type.
 */
package app.content.model;

public final class EmptyContent extends ql0.c_2.c_3 {
    public static final EmptyContent INSTANCE = new EmptyContent();

    private EmptyContent() {
    }

    @Override
    public final Long a() {
        // Returns a boxed Long, never null.
        return 0L;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyContent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1450860306;
    }

    @Override
    public final String toString() {
        return "EmptyContent";
    }
}
