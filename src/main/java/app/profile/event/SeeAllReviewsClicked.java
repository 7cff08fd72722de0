/*
 * User action with no fields, held as one INSTANCE; instances compare equal by type, share a fixed
 * hash and print the class name.
 */
package app.profile.event;

public final class SeeAllReviewsClicked
implements UiAction
{
    private SeeAllReviewsClicked()
    {

    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        // Returns false for null or any different action type.
        if (!(o instanceof SeeAllReviewsClicked))
        {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        return -206872797;
    }

    @Override
    public final String toString()
    {
        return "SeeAllReviewsClicked";
    }

    public static final SeeAllReviewsClicked INSTANCE = new SeeAllReviewsClicked();
}
