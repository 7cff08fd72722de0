/*
 * Holds one int constant, ZERO, equal to 0; instances carry no state.
 */
package account;

public final class DefaultValues {
    public static final int ZERO = 0;

    public DefaultValues() {
    }
}
