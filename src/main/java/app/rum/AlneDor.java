/*
 * Stateless singleton: the private constructor permits only the INSTANCE created at class load.
 */
package app.rum;

public final class AlneDor {
    public static final AlneDor INSTANCE;
    static {
        INSTANCE = new AlneDor();
    }

    private AlneDor() {
        super();
    }
}
