package app.di10;

/**
 * Resolves a {@link Component} for a given request.
 */
public interface ComponentResolver {
  /**
   * Called with each request; what an unknown request yields is left to each implementation.
   */
  Component resolve(ComponentRequest request);
}
