/*
 * Wraps a reflected Class with an optional name as a JavaClass element.
 */
package app.reflect.bridge

import app.reflect.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.name.g_2

internal class JavaClassElement(name: g_2?, internal val klass: Class<*>) : JavaNamedElement(
    name
), JavaClass
