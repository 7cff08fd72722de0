/*
 * StartupState singleton with no state, not a FailureState. equals is true for any Loading, and
 * hashCode and toString return constants, so all checks against INSTANCE or by type agree.
 */
package app.startup2;

public final class Loading implements startup.StartupState
{
    public static final app.startup2.Loading INSTANCE = new app.startup2.Loading();

    @Override
    public final boolean equals(Object other)
    {
        if  (this == other) {

            return true;
        }

        boolean result = other instanceof app.startup2.Loading;

        return result;
    }

    @Override
    public final int hashCode()
    {
        int result = 1370506417;

        return result;
    }

    @Override
    public final String toString()
    {
        String result = "Loading";

        return result;
    }

    private Loading()
    {
    }
}
