/*
 * ServiceEvent singleton with no state, sent to its callback by ClickEventDispatcher for kind 20.
 * equals is true for any RequestQuoteSelected, and hashCode and toString return constants, so it
 * behaves as one fixed value in comparisons, hash sets and logs.
 */
package app.quote;

public final class RequestQuoteSelected implements ServiceEvent
{
    public static final RequestQuoteSelected INSTANCE = new RequestQuoteSelected();

    @Override
    public final boolean equals(Object other)
    {
        if  (this == other) {

            return true;
        }

        boolean result = other instanceof RequestQuoteSelected;

        return result;
    }

    @Override
    public final int hashCode()
    {
        int result = -210682647;

        return result;
    }

    @Override
    public final String toString()
    {
        String result = "RequestQuoteSelected";

        return result;
    }

    private RequestQuoteSelected()
    {
    }
}
