/*
 * Shared h_2.c_2 wrappers: -1 boxed as Integer, Double and Long, plus 2 as an Integer. The boxed
 * type differs between the -1 values.
 */
package media.datasource;

import image.loader.h_2;

public abstract class DefaultValues {
  public static final h_2.c_2 DEFAULT_INT = new h_2.c_2(Integer.valueOf(-1));
  public static final h_2.c_2 DEFAULT_DOUBLE = new h_2.c_2(Double.valueOf(-1.0));
  public static final h_2.c_2 DEFAULT_LONG = new h_2.c_2(Long.valueOf(-1L));

  public static final h_2.c_2 TWO_INT = new h_2.c_2(Integer.valueOf(2));
}
