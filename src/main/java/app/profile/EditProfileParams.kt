/*
 * Holds a user and an edit type as one value. Equality, hash and text form all depend on both
 * fields, so instances built from equal parts compare equal.
 */
package app.profile

import app.model2.User2
import com.ralravan.consumer.feature.profile.account.model.EditProfileType

public class EditProfileParams(
    public val user: User2,
    public val editType: EditProfileType,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditProfileParams) return false

        if (user != other.user) return false
        if (editType != other.editType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = user.hashCode()
        // Combining both hashes with the multiplier 31 keeps hashCode consistent with equals:
        // equal user and editType always give equal hashes.
        result = 31 * result + editType.hashCode()
        return result
    }

    override fun toString(): String =
        "EditProfileParams(user=$user, editType=$editType)"
}
