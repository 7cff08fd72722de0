/*
 * User action with no payload, exposed as one INSTANCE; any two references are equal, share one
 * constant hash and print the name.
 */
package app.profile.event;

public final class ReviewClicked
implements UiAction
{
    private ReviewClicked()
    {

    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        // Rejects null and every other action class.
        if (!(o instanceof ReviewClicked))
        {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        return -1742580186;
    }

    @Override
    public final String toString()
    {
        return "ReviewClicked";
    }

    public static final ReviewClicked INSTANCE = new ReviewClicked();
}
