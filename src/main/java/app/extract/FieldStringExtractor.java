/*
 * Returns the value field of the input after casting it to StringHolder and ignores the options,
 * so any other input type throws ClassCastException.
 */
package app.extract;

import app.coroutines.tasks.Options;

import image.loader.StringHolder;

public final class FieldStringExtractor implements StringExtractor {
  @Override
  public String extract(Object input, Options descriptor) {
    return ((StringHolder) input).value;
  }
}
