/*
 * Declares a search that takes any number of strings and returns a raw List.
 */
package app.search7;

import java.util.List;

public interface SearchSource {

    List search(String... values);
}
