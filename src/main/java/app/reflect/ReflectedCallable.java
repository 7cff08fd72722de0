/*
 * Describes a member called through reflection: its parameters, the underlying Member and its
 * return type. call passes an argument array and lets reflection's checked exceptions pass
 * through.
 */
package app.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface ReflectedCallable {
    List getParameters();
    Member getMember();
    Object call(Object[] objArr) throws IllegalAccessException, InstantiationException, InvocationTargetException;
    Type getReturnType();
}
