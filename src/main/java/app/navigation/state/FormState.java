package app.navigation.state;

/**
 * Marker type of a form screen's state: IdleState, SubmittingState or an ErrorState; it declares
 * no methods.
 */
public interface FormState {
}
