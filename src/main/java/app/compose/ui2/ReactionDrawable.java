/*
 * Immutable value pair of two drawable resource ids, an icon and its selected variant, with
 * equality, hashing and text form based on both ids.
 */
package app.compose.ui2;

public final class ReactionDrawable {
    public final int iconResId;
    public final int selectedIconResId;

    public ReactionDrawable(int iconResId, int selectedIconResId) {
        this.iconResId = iconResId;
        this.selectedIconResId = selectedIconResId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReactionDrawable)) {
            return false;
        } else {
            ReactionDrawable drawable = (ReactionDrawable) other;
            if (iconResId != drawable.iconResId) {
                return false;
            } else {
                return selectedIconResId == drawable.selectedIconResId;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computes 31*iconResId + selectedIconResId; for ids 1 and 2 this gives 33, so equal pairs
        // always hash equally.
        return Integer.hashCode(iconResId) * 31 + Integer.hashCode(selectedIconResId);
    }

    @Override
    public final String toString() {
        return "ReactionDrawable(iconResId=" + iconResId + ", selectedIconResId=" + selectedIconResId + ")";
    }
}
