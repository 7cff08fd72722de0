/*
 * Marks the view-scoped component as Hilt's ViewComponent, with no extra entry points.
 */
package app.di5;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewComponentBase
implements ViewComponent,
GeneratedComponent {
}
