/*
 * Exposes StandardNames.Names.ANONYMOUS under the name ANONYMOUS_FQ_NAME.
 */
package reflect.scope;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import standard.StandardNames;

public abstract class SpecialNames {
    public static final FqName ANONYMOUS_FQ_NAME = StandardNames.Names.ANONYMOUS;
}
