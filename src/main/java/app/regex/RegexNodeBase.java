package app.regex;

/**
 * Empty subclass of PrileNoUiState that adds no state or behaviour.
 */
public class RegexNodeBase extends PrileNoUiState {
    public RegexNodeBase() {
    }
}
