/*
 * User action without data, reachable only through INSTANCE; equality is by type, the hash is a
 * fixed constant and toString returns the name.
 */
package app.profile.event;

public final class SeeAllAlbumsClicked
implements UiAction
{
    private SeeAllAlbumsClicked()
    {

    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        // A null argument or another action class yields false.
        if (!(o instanceof SeeAllAlbumsClicked))
        {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        return -1642647252;
    }

    @Override
    public final String toString()
    {
        return "SeeAllAlbumsClicked";
    }

    public static final SeeAllAlbumsClicked INSTANCE = new SeeAllAlbumsClicked();
}
