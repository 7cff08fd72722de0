/*
 * Wraps a loaded consumer profile and a loading flag as one immutable ProfileUiState value; equals
 * and hashCode both use the two fields, so two states with an equal profile and the same flag
 * compare equal.
 */
package app.profile.state;

import app.model2.ConsumerProfile;

/**
 * The loaded consumer profile. Equality is by content and loading flag.
 */
public final class DetailsContent implements ProfileUiState {
    private final ConsumerProfile content;
    private final boolean isLoading;

    public DetailsContent(ConsumerProfile content, boolean isLoading) {
        this.content = content;
        this.isLoading = isLoading;
    }

    @Override
    public final ConsumerProfile getContent() {
        return this.content;
    }

    @Override
    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailsContent)) {
            return false;
        }
        DetailsContent other = (DetailsContent) obj;
        // Calls equals on content directly, so content is expected to be non-null; a null profile
        // here would throw a NullPointerException when compared.
        return this.content.equals(other.content) && this.isLoading == other.isLoading;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal states always hash alike.
        return this.content.hashCode() * 31 + Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        return "DetailsContent(content=" + this.content + ", isLoading=" + this.isLoading + ")";
    }
}
