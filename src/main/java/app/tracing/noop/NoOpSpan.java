/*
 * A singleton SearchResult that returns an empty title and subtitle, and whose toString gives
 * NoOpResult.
 */
package app.tracing.noop;

public final class NoOpSpan implements NoOpResult {
    public static final NoOpSpan INSTANCE = new NoOpSpan();

    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String toString() {
        return NoOpResult.class.getSimpleName();
    }
}
