package app.typing

/**
 * The configuration for a specific [TypingSuggestion].
 * [options] the configuration options for the specific typing suggestion.
 */
internal class TypingSuggestionConfig(val options: TypingSuggestionOptions)
