/*
 * Holds one selection handle's state as a value compared field by field: which handle it is, where
 * it sits, how it is anchored and whether it shows.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.Handle
import androidx.compose.ui.geometry.Offset

class SelectionHandleInfo(
    val handle: Handle,
    val position: Offset,
    val anchor: SelectionHandleAnchor,
    val visible: Boolean,
) {
    /**
     * Two infos are equal only when all four fields match; the identity check first is a shortcut.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionHandleInfo) return false
        if (handle != other.handle) return false
        if (position != other.position) return false
        if (anchor != other.anchor) return false
        return visible == other.visible
    }

    /**
     * Combines the same four fields in the same order, each step multiplying by 31, so equal infos
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = handle.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + anchor.hashCode()
        return 31 * result + visible.hashCode()
    }

    override fun toString(): String =
        "SelectionHandleInfo(handle=$handle, position=$position, anchor=$anchor, visible=$visible)"
}
