/*
 * Data-free user action, exposed as the single INSTANCE; any SeeAllBelbeRioClicked equals it by
 * type, with a constant hash and its name as text.
 */
package app.profile.event;

public final class SeeAllBelbeRioClicked
implements UiAction
{
    private SeeAllBelbeRioClicked()
    {
    
    }	

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        // Null and other action classes fail this instanceof check.
        if (!(o instanceof SeeAllBelbeRioClicked))
        {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        return 1114005999;
    }

    @Override
    public final String toString()
    {
        return "SeeAllBelbeRioClicked";
    }

    public static final SeeAllBelbeRioClicked INSTANCE = new SeeAllBelbeRioClicked();
}
