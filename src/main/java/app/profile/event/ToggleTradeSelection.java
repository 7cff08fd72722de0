/*
 * Payload-free user action available only as INSTANCE; equality checks the type alone, the hash is
 * constant, and toString gives the name.
 */
package app.profile.event;

public final class ToggleTradeSelection
implements UiAction
{
    private ToggleTradeSelection()
    {

    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        // Null and other action classes are rejected.
        if (!(o instanceof ToggleTradeSelection))
        {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        return 744052901;
    }

    @Override
    public final String toString()
    {
        return "ToggleTradeSelection";
    }

    public static final ToggleTradeSelection INSTANCE = new ToggleTradeSelection();
}
