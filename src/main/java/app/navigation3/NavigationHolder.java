/*
 * Singleton holder that exposes AnalyticsContext.DEFAULT as a static default scope.
 */
package app.navigation3;

public final class NavigationHolder
{
    public static final NavigationHolder instance = new NavigationHolder();

    private NavigationHolder()
    {
    }

    public static final AnalyticsContext defaultScope = AnalyticsContext.DEFAULT;
}
