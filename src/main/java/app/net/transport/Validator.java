package app.net.transport;

public interface Validator {
    static boolean check(Validator validator) {
        // Casts to DefaultValidator and passes null, so any other implementation throws
        // ClassCastException.
        return ((DefaultValidator) validator).check(null);
    }

}
