/*
 * An empty component class: ViewComponentBase plus the view-with-fragment interface, with nothing
 * added.
 */
package app.di5;

public final class ViewComponentImpl extends ViewComponentBase implements dagger.hilt.android.components.ViewWithFragmentComponent {
}
