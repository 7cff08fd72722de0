/*
 * Interface with one method that returns a NavigationScope.
 */
package app.navigation3;

public interface NavigationProvider {

    NavigationScope getScope();
}
