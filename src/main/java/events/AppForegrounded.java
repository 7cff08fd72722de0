package events;

/**
 * MainActivity's intent to its ViewModel that the app came to the foreground (onResume).
 */
public final class AppForegrounded {
}
