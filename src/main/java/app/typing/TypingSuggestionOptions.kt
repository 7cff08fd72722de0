package app.typing

/**
 * The options for a specific [TypingSuggestion] supplied via [TypingSuggestionConfig].
 * [symbol] the starting symbol that is required to for the suggestion check to be triggered.
 * [shouldTriggerOnlyAtStart] if true, the suggestion check will be triggered only when the suggested text
 * starts with the [symbol]. Defaults to false.
 * [minimumRequiredCharacters] the minimum number of characters that must be typed before the suggestion check
 * will be triggered. Defaults to 0.
 */
internal data class TypingSuggestionOptions(
  val symbol: String,
  val shouldTriggerOnlyAtStart: Boolean = false,
  val minimumRequiredCharacters: Int = 0
)
