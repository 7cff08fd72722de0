/*
 * Carries an EditProfileType as a profile-sheet event, compared and hashed by that type alone.
 */
package profile.events

import com.ralravan.consumer.feature.profile.account.model.EditProfileType

class ShowEditSheet(
    val editProfileType: EditProfileType
) : ProfileSheetEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowEditSheet) return false
        if (editProfileType != other.editProfileType) return false
        return true
    }

    override fun hashCode(): Int {
        return editProfileType.hashCode()
    }

    override fun toString(): String {
        // The string form names the class and its one field, in the same layout as the other event
        // classes' toString.
        return "ShowEditSheet(editProfileType=$editProfileType)"
    }
}
