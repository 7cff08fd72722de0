/*
 * Declares an empty final subclass of ViewWithFragmentComponentBase that adds no members.
 */
package app.di5;

public final class HiltApplicationComponentImpl extends ViewWithFragmentComponentBase {}
