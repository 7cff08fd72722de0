/*
 * Holds the integer constant DEFAULT_KEY, set to 0.
 */
package viewmodel.di;

public final class ViewModelKeys {
    public static final int DEFAULT_KEY = 0;
}
