/*
 * Exposes int zero, assigned 0 during static initialization, which also creates one instance.
 */
package app.textinput;

public final class ZeroHolderB {

    public static final int zero;

    static {
        zero = 0;
        new ZeroHolderB();
    }

    private ZeroHolderB() {
    }
}
