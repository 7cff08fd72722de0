package events;

/**
 * MainActivity's intent to its ViewModel that the app went to the background (onStop).
 */
public final class AppBackgrounded {
}
