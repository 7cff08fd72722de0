/*
 * DetailsSource that also exposes a consumer profile and a loading flag.
 */
package app.profile.state;

import app.model2.ConsumerProfile;

public interface ProfileUiState extends DetailsSource {
    ConsumerProfile getContent();

    boolean isLoading();
}
