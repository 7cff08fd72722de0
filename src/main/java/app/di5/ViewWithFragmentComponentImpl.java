package app.di5;

/**
 * The view component for views inside a fragment, with nothing of its own (ViewBuilder's
 * build_2).
 */
public final class ViewWithFragmentComponentImpl extends ViewWithFragmentComponentBase {
}
