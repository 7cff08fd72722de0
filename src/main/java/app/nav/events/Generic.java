/*
 * Singleton error state with no data; only INSTANCE exists, it equals any Generic by type, and its
 * hash is a fixed constant.
 */
package app.nav.events;

public final class Generic
implements ErrorState
{
    private Generic()
    {
    
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        // Also rejects null, since instanceof is false for null.
        if (!(o instanceof Generic))
        {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        return 408725156;
    }

    @Override
    public final String toString()
    {
        return "Generic";
    }

    public static final Generic INSTANCE = new Generic();
}
