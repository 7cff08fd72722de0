/*
 * User action with no data, available only as INSTANCE; it compares equal to any
 * RequestQuoteClicked by type and prints its class name.
 */
package app.profile.event;

public final class RequestQuoteClicked
implements UiAction
{
    private RequestQuoteClicked()
    {

    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        // Null and other action types return false here.
        if (!(o instanceof RequestQuoteClicked))
        {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        return -1992167055;
    }

    @Override
    public final String toString()
    {
        return "RequestQuoteClicked";
    }

    public static final RequestQuoteClicked INSTANCE = new RequestQuoteClicked();
}
