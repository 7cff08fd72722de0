/*
 * Singleton loading state with no data; it equals any Loading by type and is printed by name.
 */
package app.nav.events;

public final class Loading
implements HomeSourceState
{
    private Loading()
    {
    
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        if (!(o instanceof Loading))
        {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        // A fixed hash keeps equal objects hashing alike.
        return -185289171;
    }

    @Override
    public final String toString()
    {
        return "Loading";
    }

    public static final Loading INSTANCE = new Loading();
}
