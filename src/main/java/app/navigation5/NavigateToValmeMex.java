/*
 * Navigation event with no payload, exposed as the single INSTANCE; equality checks only the type,
 * and the hash and text never change.
 */
package app.navigation5;

public final class NavigateToValmeMex implements NavigationEvent
{
    public static final NavigateToValmeMex INSTANCE = new NavigateToValmeMex();
    
    /**
     * Private, so no second instance is made.
     */
    private NavigateToValmeMex() {
    }
    
    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof NavigateToValmeMex;
    }
    
    @Override
    public final int hashCode() {
        return -15390949;
    }
    
    @Override
    public final String toString() {
        return "NavigateToValmeMex";
    }
}
