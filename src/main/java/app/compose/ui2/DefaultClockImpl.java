/*
 * Implements DefaultClockProvider with no members, inheriting only its constant default clock.
 */
package app.compose.ui2;

public final class DefaultClockImpl implements DefaultClockProvider {
}
