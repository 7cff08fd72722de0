/*
 * User action without data, kept as a single shared INSTANCE; it equals any
 * TradeForAssistantSelected, hashes to a constant and prints its name.
 */
package app.profile.event;

public final class TradeForAssistantSelected
implements UiAction
{
    private TradeForAssistantSelected()
    {

    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        // A null argument or another action type returns false.
        if (!(o instanceof TradeForAssistantSelected))
        {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        return -999296181;
    }

    @Override
    public final String toString()
    {
        return "TradeForAssistantSelected";
    }

    public static final TradeForAssistantSelected INSTANCE = new TradeForAssistantSelected();
}
