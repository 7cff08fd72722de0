/*
 * Holds a single static check that rejects a to-index greater than the size.
 */
package app.collections2;

public class RangeChecks
{
    public static final void checkToIndex(int to, int size)
    {
        // A to-index equal to the size passes, which allows exclusive end bounds. Negative values
        // are not checked here.
        if (to > size)
        {
            throw new IndexOutOfBoundsException(androidx.constraintlayout.motion.widget.p_2.j("toIndex (", to,
                    ") is greater than size (", ").", size));
        }
    }
}
