/*
 * Holds a one-element array of integer resource ids; the private constructor prevents instances.
 */
package app.resources;

public final class ResourceIds {
  public static final int[] resourceIds = { 2130970919 };

  private ResourceIds() {
  }
}
