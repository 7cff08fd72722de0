/*
 * Holds INITIAL_STATE, set to 0 in the static block; the constructor is private.
 */
package app.ui.scale;

public final class ConstantsHolder {

    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
        new ConstantsHolder();
    }

    private ConstantsHolder() {}
}
