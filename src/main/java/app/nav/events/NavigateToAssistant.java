/*
 * Singleton navigation event with no payload; the private constructor leaves INSTANCE as its one
 * value, compared by type and printed by name.
 */
package app.nav.events;

public final class NavigateToAssistant
implements NavigationEvent
{
    private NavigateToAssistant()
    {
    
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        // Null and other event types fail this check and compare unequal.
        if (!(o instanceof NavigateToAssistant))
        {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        return 1172223075;
    }

    @Override
    public final String toString()
    {
        return "NavigateToAssistant";
    }

    public static final NavigateToAssistant INSTANCE = new NavigateToAssistant();
}
