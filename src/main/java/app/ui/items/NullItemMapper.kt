/*
 * Mapper that ignores its argument and always yields null.
 */
package app.ui.items

import kotlin.jvm.functions.Function1

internal object NullItemMapper : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = null
}
