/*
 * Empty interface that extends ScopeMarker.
 */
package app.navigation3;

import app.ui.lambdas.ScopeMarker;

public interface ScreenEvent extends ScopeMarker
{
}
