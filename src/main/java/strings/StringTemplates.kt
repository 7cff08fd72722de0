package strings

import java.util.UUID

/**
 * String helpers shared by the app's classes.
 */
object StringTemplates {
    /**
     * A fresh random id as text, for a value not known yet; the label names the expression it
     * stands in for.
     */
    @JvmStatic
    fun fallbackString(label: String): String = UUID.randomUUID().toString()
}
