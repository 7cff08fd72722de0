package app.serialization.builtins;

public abstract class ClassValueSupport {

    // Whether java.lang.ClassValue can be loaded on this runtime.
    public static final boolean classValueAvailable;

    static {
        boolean available = false;
        // Catches Throwable, so any loading error, not just ClassNotFoundException, leaves the
        // flag false.
        try {
            Class.forName("java.lang.ClassValue");
            available = true;
        } catch (Throwable e) {
        }
        classValueAvailable = available;
    }
}
