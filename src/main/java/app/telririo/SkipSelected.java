/*
 * ImageAction singleton with no state, sent to its callback by ClickEventDispatcher for kind 18.
 * equals is true for any SkipSelected, and hashCode and toString return constants, so it acts as
 * one fixed value.
 */
package app.telririo;

public final class SkipSelected implements ImageAction
{
    public static final SkipSelected INSTANCE = new SkipSelected();

    @Override
    public final boolean equals(Object other)
    {
        if  (this == other) {

            return true;
        }

        boolean result = other instanceof SkipSelected;

        return result;
    }

    @Override
    public final int hashCode()
    {
        int result = 21460810;

        return result;
    }

    @Override
    public final String toString()
    {
        String result = "SkipSelected";

        return result;
    }

    private SkipSelected()
    {
    }
}
