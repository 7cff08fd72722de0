/*
 * Holds one int constant, zero, read before DrawableFetcherFactory builds its factory.
 */
package image.drawable;

public final class DrawableDefaults {
  private DrawableDefaults() {}

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
    new DrawableDefaults();
  }
}
