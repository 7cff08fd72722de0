/*
 * Holds the integer constant DEFAULT_TAG, set to 0.
 */
package viewmodel.di;

public final class ViewModelTags {
    public static final int DEFAULT_TAG = 0;
}
