/*
 * Data-free navigation event kept as one shared INSTANCE; any NavigateToProfile equals it, and
 * hashCode and toString return constants.
 */
package app.navigation5;

public final class NavigateToProfile implements NavigationEvent
{
    public static final NavigateToProfile INSTANCE = new NavigateToProfile();
    
    /**
     * The private constructor keeps INSTANCE the only value.
     */
    private NavigateToProfile() {
    }
    
    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof NavigateToProfile;
    }
    
    @Override
    public final int hashCode() {
        return 311965262;
    }
    
    @Override
    public final String toString() {
        return "NavigateToProfile";
    }
}
