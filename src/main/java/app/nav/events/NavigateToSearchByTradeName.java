/*
 * Navigation event without data, kept as a single INSTANCE; any two references are equal by type,
 * hash to one constant and print the class name.
 */
package app.nav.events;

public final class NavigateToSearchByTradeName
implements NavigationEvent
{
    private NavigateToSearchByTradeName()
    {

    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        // A null argument or a different event type makes equals return false.
        if (!(o instanceof NavigateToSearchByTradeName))
        {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        return -1711855307;
    }

    @Override
    public final String toString()
    {
        return "NavigateToSearchByTradeName";
    }

    public static final NavigateToSearchByTradeName INSTANCE = new NavigateToSearchByTradeName();
}
