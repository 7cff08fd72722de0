/*
 * FailureState singleton with no state. equals is true for any Generic, and hashCode and toString
 * return constants, so all checks against INSTANCE, by type or by hash agree.
 */
package app.startup2;

public final class Generic implements app.startup2.FailureState
{
    public static final app.startup2.Generic INSTANCE = new app.startup2.Generic();

    @Override
    public final boolean equals(Object other)
    {
        if  (this == other) {

            return true;
        }

        boolean result = other instanceof app.startup2.Generic;

        return result;
    }

    @Override
    public final int hashCode()
    {
        int result = -4993376;

        return result;
    }

    @Override
    public final String toString()
    {
        String result = "Generic";

        return result;
    }

    private Generic()
    {
    }
}
