/*
 * Data-free user action held as a single INSTANCE; equality is by type, the hash is fixed and
 * toString gives the name.
 */
package app.profile.event;

public final class RetrySelected
implements UiAction
{
    private RetrySelected()
    {

    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        // Null or a different action type fails this check.
        if (!(o instanceof RetrySelected))
        {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        return 83356122;
    }

    @Override
    public final String toString()
    {
        return "RetrySelected";
    }

    public static final RetrySelected INSTANCE = new RetrySelected();
}
