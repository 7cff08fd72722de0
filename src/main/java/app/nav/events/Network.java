/*
 * Singleton network error state with no data; it equals any Network by type, hashes to a constant
 * and prints its name.
 */
package app.nav.events;

public final class Network
implements ErrorState
{
    private Network()
    {
    
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        // instanceof is false for null, so null returns false.
        if (!(o instanceof Network))
        {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        return -1962608901;
    }

    @Override
    public final String toString()
    {
        return "Network";
    }

    public static final Network INSTANCE = new Network();
}
