/*
 * FailureState singleton with no state. equals is true for any Network, and hashCode and toString
 * return constants, so all checks against INSTANCE, by type or by hash agree.
 */
package app.startup2;

public final class Network implements app.startup2.FailureState
{
    public static final app.startup2.Network INSTANCE = new app.startup2.Network();

    @Override
    public final boolean equals(Object other)
    {
        if  (this == other) {

            return true;
        }

        boolean result = other instanceof app.startup2.Network;

        return result;
    }

    @Override
    public final int hashCode()
    {
        int result = 1918639863;

        return result;
    }

    @Override
    public final String toString()
    {
        String result = "Network";

        return result;
    }

    private Network()
    {
    }
}
