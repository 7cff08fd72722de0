/*
 * Turns one-argument results from theme, address, preferred-start and generic pickers into calls
 * to a done callback and a selection callback, with kind choosing the handling. The secondary
 * constructor fixes kind to 2. The argument must be the type that matches kind, or the cast throws
 * ClassCastException.
 */
package com.ralravan.consumer.feature.profile.main.view.component

import addresspicker.AddressPickerNavigation
import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.foundation.core.model.preference.ThemeMode
import picker.PickerAction

class SheetCallbacks(
    // selects which selection handler runs in invoke
    private val kind: Int,
    private val onDone: () -> Unit,
    private val onSelected: (Any?) -> Unit
) : Function1<Any, Unit> {

    constructor(onSelected: (Any?) -> Unit, onDone: () -> Unit) : this(2, onDone, onSelected)

    override fun invoke(o: Any) {
        when (kind) {
            0 -> {
                val selectedTheme = o as ThemeMode
                onDone.invoke()
                onSelected.invoke(selectedTheme)
            }
            1 -> {
                when (val navigation = o as AddressPickerNavigation) {
                    AddressPickerNavigation.Back -> onDone.invoke()
                    is AddressPickerNavigation.AddressSelected -> onSelected.invoke(navigation.address)
                }
            }
            // Preferred start is reported before done, the reverse of the theme case, where done
            // runs first.
            2 -> {
                val selectedStart = o as PreferredStart
                onSelected.invoke(selectedStart)
                onDone.invoke()
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here; a Selected action is passed on whole,
                // not unwrapped.
                when (val pickerAction = o as PickerAction) {
                    PickerAction.Dismiss -> onDone.invoke()
                    is PickerAction.Selected -> onSelected.invoke(pickerAction)
                }
            }
        }
    }
}
