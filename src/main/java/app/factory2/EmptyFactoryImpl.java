/*
 * The single shared EmptyFactory; the private constructor stops other code creating a second
 * instance.
 */
package app.factory2;

public final class EmptyFactoryImpl implements EmptyFactory{
    public static final EmptyFactoryImpl INSTANCE = new EmptyFactoryImpl();
    private EmptyFactoryImpl() {
    }
}
