package com.ralravan.consumer.core.model.preferences

/**
 * Defines the available theme modes for the application.
 *
 * This enum represents the different ways the app's theme can be determined.
 */
enum class ThemeMode {
    /** Uses the system's current theme setting. */
    SYSTEM,

    /** Always uses the light theme. */
    LIGHT,

    /** Always uses the dark theme. */
    DARK;

    /**
     * SYSTEM is the default, so the device's own theme applies unless another mode is set.
     */
    companion object {

        /** The default theme mode. */
        @JvmField
        val default: ThemeMode = SYSTEM
    }
}
