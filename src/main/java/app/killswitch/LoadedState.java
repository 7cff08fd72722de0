package app.killswitch;

import java.util.Objects;

/**
 * The blocking content the kill-switch screen shows: the title and body of the app
 * configuration's maintenance or update content, and whether the installed app is too old (the
 * user can only update it).
 */
public final class LoadedState implements KillSwitchState {
    public final String title;
    public final String body;
    public final boolean updateRequired;

    public LoadedState(String title, String body, boolean updateRequired) {
        this.title = title;
        this.body = body;
        this.updateRequired = updateRequired;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedState)) {
            return false;
        }
        LoadedState other = (LoadedState) obj;
        return updateRequired == other.updateRequired && Objects.equals(title, other.title) && Objects.equals(body, other.body);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, body, updateRequired);
    }

    @Override
    public String toString() {
        return "Loaded(title=" + title + ", body=" + body + ", updateRequired=" + updateRequired + ")";
    }
}
