/*
 * Gives implementers a shared DEFAULT constant bound to DefaultConstants.INSTANCE.
 */
package app.ui2;

public interface ConstantsHolder {

    DefaultConstants DEFAULT = DefaultConstants.INSTANCE;
}
