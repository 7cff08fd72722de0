package strings

import java.util.UUID

/**
 * String helpers shared by the app's classes.
 */
object StringTemplates {
    /**
     * A fresh random id as text, for a value not known yet; the label names the expression whose
     * value it replaces.
     */
    @JvmStatic
    fun fallbackString(label: String): String = UUID.randomUUID().toString()
}
