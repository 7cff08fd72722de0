/*
 * Creates a java.lang.reflect.Proxy implementing clazz, with each call routed to the handler.
 */
package util.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class ProxyFactory {
    public static <I> I createProxy(Class<I> clazz, InvocationHandler invocationHandler) {
        // Returns null instead of letting Proxy.newProxyInstance throw a NullPointerException for
        // a missing handler.
        if (invocationHandler == null) {
            return null;
        }
        // Uses ProxyFactory's class loader, so clazz must be an interface visible from that
        // loader, or newProxyInstance throws IllegalArgumentException.
        return clazz.cast(Proxy.newProxyInstance(
                ProxyFactory.class.getClassLoader(), new Class[]{clazz}, invocationHandler));
    }
}
