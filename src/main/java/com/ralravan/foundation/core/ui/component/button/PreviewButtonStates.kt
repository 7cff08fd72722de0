package com.ralravan.foundation.core.ui.component.button

/**
 * Enum representing the states of a button.
 */
private enum class PreviewButtonStates {
    /**
     * Private, so these states are visible only within this file.
     */
    DEFAULT,
    LOADING,
    DISABLED
}
