/*
 * Theme choices for the app, with SYSTEM as the default, also exposed to Java as a static field.
 */
package com.ralravan.foundation.core.model.preference

enum class ThemeMode {
    SYSTEM,
    LIGHT,
    DARK;

    companion object {
        @JvmField
        val default = SYSTEM
    }
}
