package app.chat2;

import java.util.Locale;

/**
 * Reading DEFAULT_INDEX is inlined as a compile-time constant and does not run the static block.
 */
public class LocaleConstants {
    // The POSIX locale is created on class load; the instance itself is not kept.
    static {
        new Locale("en", "US", "POSIX");
    }

    public static final int DEFAULT_INDEX = 0;
}
