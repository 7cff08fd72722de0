/*
 * ImageAction singleton with no state, sent to its callback by ClickEventDispatcher for kind 17.
 * equals is true for any ContinueSelected, and hashCode and toString return constants, so it acts
 * as one fixed value.
 */
package app.telririo;

public final class ContinueSelected implements ImageAction
{
    public static final ContinueSelected INSTANCE = new ContinueSelected();

    @Override
    public final boolean equals(Object other)
    {
        if  (this == other) {

            return true;
        }

        boolean result = other instanceof ContinueSelected;

        return result;
    }

    @Override
    public final int hashCode()
    {
        int result = -117862798;

        return result;
    }

    @Override
    public final String toString()
    {
        String result = "ContinueSelected";

        return result;
    }

    private ContinueSelected()
    {
    }
}
