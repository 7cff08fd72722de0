/*
 * Marks the component for views inside fragments as Hilt's ViewWithFragmentComponent, adding
 * nothing else.
 */
package app.di5;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewWithFragmentComponentBase
implements ViewWithFragmentComponent,
GeneratedComponent {
}
