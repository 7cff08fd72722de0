/*
 * Adapts a reflected Field to JavaField, reporting that same field as its member.
 */
package app.reflect.bridge

import app.reflect.structure.JavaField
import java.lang.reflect.Field
import java.lang.reflect.Member

internal class JavaFieldElement(internal val field: Field) : JavaMemberElement(), JavaField {
    override fun getMember(): Member = field
}
