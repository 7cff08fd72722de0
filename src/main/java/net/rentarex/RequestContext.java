/*
 * Combines NavigationProvider and CoroutineScope and exposes a request's attributes, method and a
 * NavController returned from getUrl.
 */
package net.rentarex;

import app.navigation3.Method;
import app.navigation3.NavController;
import app.navigation3.NavigationProvider;
import kotlinx.coroutines.CoroutineScope;
import app.ui.lambdas.Attributes;
import coroutine.context.ContextBase;

public interface RequestContext extends NavigationProvider, CoroutineScope {


    /**
     * Narrows the coroutine context's return type to ContextBase.
     */
    @Override
    ContextBase getCoroutineContext();


    Attributes getAttributes();

    Method getMethod();

    NavController getUrl();


}
