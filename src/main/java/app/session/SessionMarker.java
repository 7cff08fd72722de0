package app.session;

/**
 * Empty, non-final class with no members, usable as a base type.
 */
public class SessionMarker {
}
