/*
 * Declares a final class with no fields or methods.
 */
package app.ui.collect;

public final class Defaults {
}
