/*
 * Declares a single int constant equal to zero; Java copies it into each place that uses it.
 */
package app.di12;

public final class ViewModelKeys {
    public final static int defaultKey = 0;
}
