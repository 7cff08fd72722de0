/*
 * ScopeElement subtype that exposes the shared NavigationHolder singleton as a constant.
 */
package app.navigation3;

import app.ui.lambdas.ScopeElement;

public interface NavigationScope extends ScopeElement
{
    final NavigationHolder instance = NavigationHolder.instance;
}
