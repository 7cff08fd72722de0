/*
 * Holds one int constant, NO_RESOURCE, equal to zero.
 */
package app.di6;

public final class PreviewDefaults {

  public static final int NO_RESOURCE = 0;

}
