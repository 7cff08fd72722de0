package com.ralravan.foundation.core.ui.component.button

/**
 * Enum representing the states of a button.
 */
private enum class PreviewOutlinedButtonStates {
    /**
     * Private to this file, so these states are not usable elsewhere.
     */
    DEFAULT,
    LOADING,
    DISABLED,
}
