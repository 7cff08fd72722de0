package app.ui.components2

class LengthLimitedCallback(
    val onValueChange: (String) -> Unit,
    val enforceLimit: Boolean,
    val maxLength: Int,
) : Function1<String, Unit> {
    /**
     * With maxLength 5, a 6-character value is dropped whole, not truncated, while a 5-character
     * value passes.
     */
    override fun invoke(text: String) {
        // Ignore changes that exceed the limit while it is enforced
        if (text.length > maxLength && enforceLimit) return
        onValueChange(text)
    }
}
