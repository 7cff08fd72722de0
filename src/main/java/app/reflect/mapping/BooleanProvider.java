/*
 * Single-method source of a Boolean whose result may be null, as NullBooleanProvider shows.
 */
package app.reflect.mapping;

public interface BooleanProvider {
    Boolean provide();
}
