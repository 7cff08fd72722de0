package gs0;

import timber.log.Timber;

/**
 * Stands for timber.log.Timber: field {@code a} is its Forest, and each minified member of the
 * Forest hands on to the Timber call it stands for (message and throwable in the app's order).
 */
public final class a_2 {
    public static final Forest a = new Forest();

    private a_2() {}

    /** Stands for Timber.Forest. */
    public static final class Forest {
        /** Timber.d(message). */
        public void c(String message) { Timber.d(message); }

        /** Timber.e(throwable, message). */
        public void d(String message, Throwable throwable) { Timber.e(throwable, message); }

        /** Timber.e(message). */
        public void e(String message) { Timber.e(message); }

        /** Timber.e(throwable). */
        public void f(Throwable throwable) { Timber.e(throwable); }

        /** Timber.w(throwable, message). */
        public void k(Throwable throwable, String message) { Timber.w(throwable, message); }

        /** Timber.tag(tag): the tag of the next call. */
        public Timber.Tree m(String tag) { return Timber.tag(tag); }
    }
}
