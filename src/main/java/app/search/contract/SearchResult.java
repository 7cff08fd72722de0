/*
 * Contract exposing two string getters, a title and a subtitle.
 */
package app.search.contract;

public interface SearchResult {
    String getTitle();

    String getSubtitle();
}
