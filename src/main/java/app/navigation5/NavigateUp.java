/*
 * Payload-free navigation event used through INSTANCE, with type-based equality, a constant hash
 * and the fixed text "NavigateUp".
 */
package app.navigation5;

public final class NavigateUp implements NavigationEvent
{
    public static final NavigateUp INSTANCE = new NavigateUp();
    
    /**
     * Private constructor; use INSTANCE.
     */
    private NavigateUp() {
    }
    
    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof NavigateUp;
    }
    
    @Override
    public final int hashCode() {
        return 540315387;
    }
    
    @Override
    public final String toString() {
        return "NavigateUp";
    }
}
