/*
 * User action carrying one flag, isSaved; two actions are equal exactly when their flags match,
 * and the hash comes from the flag, so equal actions hash alike.
 */
package app.profile.event;

import app.model2.ValueHelpers;

public final class SaveTradeClicked
implements UiAction
{
    public SaveTradeClicked(boolean isSaved)
    {
        this.isSaved = isSaved;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        if (!(o instanceof SaveTradeClicked))
        {
            return false;
        }

        SaveTradeClicked other = (SaveTradeClicked) o;

        // Only the flag is compared, so new SaveTradeClicked(true) equals any other instance built
        // with true.
        return isSaved == other.isSaved;
    }

    @Override
    public final String toString()
    {
        return ValueHelpers.concatBooleanWith("SaveTradeClicked(isSaved=", ")", isSaved);
    }

    @Override
    public final int hashCode()
    {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(isSaved);
    }

    public final boolean isSaved;
}
