/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package app.search5;

public interface SearchInputCallback {
}
