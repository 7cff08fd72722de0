package app.navigation.state;

/**
 * Marker type of the message an opt-in screen shows (OptInSuccessState); it declares no methods.
 */
public interface OptInState {
}
