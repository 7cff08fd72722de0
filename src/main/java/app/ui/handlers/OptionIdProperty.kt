/*
 * Exposes Option.id as a property reference; get casts its argument to Option and returns the id,
 * and INSTANCE is the shared instance.
 */
package app.ui.handlers

import io.getstream.chat.android.models.Option
import kotlin.jvm.internal.PropertyReference1Impl

class OptionIdProperty : PropertyReference1Impl(Option::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(obj: Any?): Any? {
        return (obj as Option).id
    }

    companion object {
        @JvmField
        val INSTANCE = OptionIdProperty()
    }
}
