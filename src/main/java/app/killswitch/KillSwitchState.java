package app.killswitch;

/**
 * What the kill-switch screen shows: ProgressState while it works, else the blocking content.
 */
public interface KillSwitchState {
}
