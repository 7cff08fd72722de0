/*
 * StartupEvent singleton with no fields. equals is true for any NavigateToOnboarding, and hashCode
 * and toString return fixed values. The private constructor leaves INSTANCE as the only object, so
 * comparing with INSTANCE and testing by type give the same answer.
 */
package app.startup2;

public final class NavigateToOnboarding implements app.startup2.StartupEvent
{
    public static final app.startup2.NavigateToOnboarding INSTANCE = new app.startup2.NavigateToOnboarding();

    @Override
    public final boolean equals(Object other)
    {
        if  (this == other) {

            return true;
        }

        boolean result = other instanceof app.startup2.NavigateToOnboarding;

        return result;
    }

    @Override
    public final int hashCode()
    {
        int result = 635605298;

        return result;
    }

    @Override
    public final String toString()
    {
        String result = "NavigateToOnboarding";

        return result;
    }

    private NavigateToOnboarding()
    {
    }
}
