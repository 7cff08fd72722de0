package app.profile.state;

/**
 * What the consumer profile screen shows: loading, the profile, or a failure.
 */
public interface DetailsSource {
}
