/*
 * Navigation event with no fields, exposed only as INSTANCE; equality depends on type alone, and
 * the hash is a constant.
 */
package app.nav.events;

public final class NavigateToValmeMex
implements NavigationEvent
{
    private NavigateToValmeMex()
    {

    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        // Null and other event classes are rejected here.
        if (!(o instanceof NavigateToValmeMex))
        {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        return 1644644667;
    }

    @Override
    public final String toString()
    {
        return "NavigateToValmeMex";
    }

    public static final NavigateToValmeMex INSTANCE = new NavigateToValmeMex();
}
