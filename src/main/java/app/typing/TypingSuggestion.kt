package app.typing

import app.editor.TextRange

/**
 * Data class which encapsulates the currently building suggested text and the location of that suggestion.
 * [text] the text of the suggestion that we are currently building.
 * [locationRange] the range that indicates where the suggested text is located.
 */
internal data class TypingSuggestion(
  val text: String,
  val locationRange: TextRange
)
