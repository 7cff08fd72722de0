package app.ui.components2

import androidx.compose.ui.graphics.Color

/**
 * Represents the colors used to display an avatar.
 *
 * @property containerColor The background color of the avatar.
 * @property contentColor The color of the avatar's content.
 */
class UserAvatarColors constructor(
    val containerColor: Color,
    val contentColor: Color,
) {
    /**
     * Two instances are equal exactly when both colors are equal, as a data class would be.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserAvatarColors) return false

        if (containerColor != other.containerColor) return false
        if (contentColor != other.contentColor) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both colors with the usual 31 multiplier, so equal instances share a hash.
        var result = containerColor.hashCode()
        result = 31 * result + contentColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserAvatarColors(containerColor=$containerColor, contentColor=$contentColor)"
    }
}
