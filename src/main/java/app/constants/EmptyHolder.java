/*
 * Singleton with no state; its private constructor keeps INSTANCE the only instance.
 */
package app.constants;

public final class EmptyHolder
{
    public static final EmptyHolder INSTANCE = new EmptyHolder();

    private EmptyHolder()
    {
    }
}
