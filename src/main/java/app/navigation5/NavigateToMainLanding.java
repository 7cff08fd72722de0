/*
 * Singleton navigation event with no data: equality is by type, the hash is a fixed constant and
 * toString returns the class name.
 */
package app.navigation5;

public final class NavigateToMainLanding implements NavigationEvent
{
    public static final NavigateToMainLanding INSTANCE = new NavigateToMainLanding();
    
    /**
     * Private, so callers share INSTANCE.
     */
    private NavigateToMainLanding() {
    }
    
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NavigateToMainLanding);
    }
    
    public final int hashCode() {
        return -1047761853;
    }
    
    public final String toString() {
        return "NavigateToMainLanding";
    }
}
