/*
 * Declares the int constant DEFAULT_KEY with value 0, readable without an instance.
 */
package app.di.viewmodel2;

public final class ViewModelKeyDefaults {
    public static final int DEFAULT_KEY = 0;
}
