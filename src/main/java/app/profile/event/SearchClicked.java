/*
 * Payload-free user action kept as one INSTANCE; it equals any SearchClicked by type, hashes to a
 * constant and prints its name.
 */
package app.profile.event;

public final class SearchClicked
implements UiAction
{
    private SearchClicked()
    {

    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        // Null and other action types compare unequal.
        if (!(o instanceof SearchClicked))
        {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        return -1480774186;
    }

    @Override
    public final String toString()
    {
        return "SearchClicked";
    }

    public static final SearchClicked INSTANCE = new SearchClicked();
}
