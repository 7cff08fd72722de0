package app.di10;

/**
 * Stateless singleton implementation of {@link ComponentHelpers}.
 */
public final class DefaultSingleton implements ComponentHelpers {
  public static final DefaultSingleton INSTANCE = new DefaultSingleton();

  /**
   * Private so that INSTANCE stays the only instance of this class.
   */
  private DefaultSingleton() {
  }
}
