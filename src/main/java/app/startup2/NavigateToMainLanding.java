/*
 * StartupEvent singleton with no fields. equals is true for any NavigateToMainLanding, and
 * hashCode and toString return fixed values. The private constructor leaves INSTANCE as the only
 * object, so comparing with INSTANCE and testing by type give the same answer.
 */
package app.startup2;

public final class NavigateToMainLanding implements app.startup2.StartupEvent
{
    public static final app.startup2.NavigateToMainLanding INSTANCE = new app.startup2.NavigateToMainLanding();

    @Override
    public final boolean equals(Object other)
    {
        if  (this == other) {

            return true;
        }

        boolean result = other instanceof app.startup2.NavigateToMainLanding;

        return result;
    }

    @Override
    public final int hashCode()
    {
        int result = 932094439;

        return result;
    }

    @Override
    public final String toString()
    {
        String result = "NavigateToMainLanding";

        return result;
    }

    private NavigateToMainLanding()
    {
    }
}
