/*
 * ScopeElement subtype that exposes the shared ScreenHolder singleton as a constant.
 */
package app.navigation3;

import app.ui.lambdas.ScopeElement;

public interface ScreenScope extends ScopeElement
{
    final ScreenHolder screenEvents = ScreenHolder.instance;
}
