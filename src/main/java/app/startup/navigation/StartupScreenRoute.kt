/*
 * Serializable singleton route for the startup destination, with fixed equality, hash and text
 * forms.
 */
package app.startup.navigation

import kotlinx.serialization.Serializable

/**
 * Navigation route of the startup screen.
 */
@Serializable
public object StartupScreenRoute {

    /**
     * Any instance of this type is equal, so a deserialized copy matches the singleton.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        } else if (other !is StartupScreenRoute) {
            return false;
        }
        
        return true;
    }
    
    override fun hashCode(): Int {
        return -513657571;
    }
    
    override fun toString(): String {
        return "StartupScreenRoute";
    }
}
