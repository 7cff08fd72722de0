/*
 * Pairs a profile field with its new text input as a profile-field event, compared by both values
 * together.
 */
package profile.events

import com.ralravan.consumer.core.ui.component.account.ProfileField

class FieldValueChanged(
    val field: ProfileField,
    val input: String
) : ProfileFieldEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FieldValueChanged) return false
        if (field != other.field) return false
        if (input != other.input) return false
        return true
    }

    override fun hashCode(): Int {
        var result = field.hashCode()
        // Folds the input's hash into the field's hash with the factor 31, so events that are
        // equal by equals always get the same hash.
        result = 31 * result + input.hashCode()
        return result
    }

    override fun toString(): String {
        return "FieldValueChanged(field=$field, input=$input)"
    }
}
