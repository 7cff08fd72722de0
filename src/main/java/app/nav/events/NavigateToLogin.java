/*
 * Payload-free navigation event held as one shared INSTANCE; equality checks only the type, and
 * toString returns the class name.
 */
package app.nav.events;

public final class NavigateToLogin
implements NavigationEvent
{
    private NavigateToLogin()
    {
    
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        // Null and any other class fall through to false here.
        if (!(o instanceof NavigateToLogin))
        {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        return 768260974;
    }

    @Override
    public final String toString()
    {
        return "NavigateToLogin";
    }
    
    public static final NavigateToLogin INSTANCE = new NavigateToLogin();
}
