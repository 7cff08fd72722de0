/*
 * Adapts a reflected Constructor to JavaConstructor, reporting that constructor as its member and
 * wrapping its type parameters.
 */
package app.reflect.bridge

import app.reflect.structure.JavaConstructor
import java.lang.reflect.Constructor
import java.lang.reflect.Member
import java.util.ArrayList

internal class JavaConstructorElement(internal val constructor: Constructor<*>) : JavaMemberElement(), JavaConstructor {
    override fun getMember(): Member = constructor

    /**
     * Builds a new list on every call, sized to the parameter count and kept in declaration order.
     */
    override fun getTypeParameters(): ArrayList<JavaTypeParameter> = constructor.typeParameters.let { typeParameters ->
        typeParameters.mapTo(ArrayList(typeParameters.size)) {
            JavaTypeParameter(it)
        }
    }
}
