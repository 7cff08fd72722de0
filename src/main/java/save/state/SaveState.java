package save.state;

/**
 * Marker for the states of a save: ShowProgress while it runs, then Saved or Error.
 */
public interface SaveState {
}
