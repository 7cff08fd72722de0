package app.review3

/**
 * equals and hashCode cover all five fields, the three callbacks included.
 */
private data class ReviewContent(val kind: Int, val enabled: Boolean, val primary: (Any?, Int) -> Unit, val secondary: () -> Unit, val tertiary: () -> Unit)
