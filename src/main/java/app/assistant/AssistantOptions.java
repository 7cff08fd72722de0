/*
 * Immutable value holding one flag, uploadImageEnabled. equals, hashCode and toString are built
 * from that flag alone, so any two instances with the same flag compare equal.
 */
package app.assistant;


public final class AssistantOptions {
    public final boolean uploadImageEnabled;

    public AssistantOptions(boolean uploadImageEnabled) {
        this.uploadImageEnabled = uploadImageEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssistantOptions)) {
            return false;
        }
        return this.uploadImageEnabled == ((AssistantOptions) other).uploadImageEnabled;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so only these two hash values
        // occur.
        return Boolean.hashCode(this.uploadImageEnabled);
    }

    @Override
    public final String toString() {
        return "AssistantOptions(uploadImageEnabled=" + this.uploadImageEnabled + ")";
    }
}
