/*
 * Contract for turning an arbitrary input object, guided by Options, into a string.
 */
package app.extract;

import app.coroutines.tasks.Options;

public abstract interface StringExtractor
{
  public abstract String extract(Object input, Options options);
}
