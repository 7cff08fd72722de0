/*
 * Adapts a two-argument field-change callback to a single-string callback by binding the field;
 * both branches of the kind check call onChange with that field and the new value.
 */
package app.profile.ui

import com.ralravan.consumer.core.ui.component.account.ProfileField

class ProfileFieldSetter(
    private val kind: Int,
    private val onChange: (ProfileField, String) -> Unit,
    private val field: ProfileField,
) : Function1<String, Unit> {
    override fun invoke(newValue: String) {
        when (kind) {
            0 -> onChange(field, newValue)
            else -> onChange(field, newValue)
        }
    }
}
