/*
 * Pairs a reflected enum constant with an optional name as a JavaEnumValue element.
 */
package app.reflect.bridge

import app.reflect.structure.JavaEnumValue
import kotlin.reflect.jvm.internal.impl.name.g_2

internal class JavaEnumValueElement(name: g_2?, internal val entry: Enum<*>) : JavaNamedElement(
    name
), JavaEnumValue
