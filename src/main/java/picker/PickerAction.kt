package picker

/**
 * What a picker sheet reports (the profile's SheetCallbacks: a dismissal finishes, a selection is
 * passed on whole).
 */
sealed interface PickerAction {
    data object Dismiss : PickerAction

    data class Selected(val value: Any?) : PickerAction
}
