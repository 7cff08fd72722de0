/*
 * Keeps failed routes in insertion order, without duplicates, in a LinkedHashSet.
 */
package app.net.transport;

import java.util.LinkedHashSet;

public final class FailedRouteSet {
    public final LinkedHashSet failedRoutes = new LinkedHashSet();

}
