/*
 * Declares no methods, only a DEFAULT constant bound to the EmptyUser singleton.
 */
package app.ui2;

public interface CurrentUserSource {

    EmptyUser DEFAULT = EmptyUser.INSTANCE;
}
