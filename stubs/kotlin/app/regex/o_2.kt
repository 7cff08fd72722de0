// Bridge: app.regex.o_2 stands for kotlin.text.Regex (built from its pattern); R8 put the
// replacement first in its replace: h(replacement, input) is Regex.replace(input, replacement).
package app.regex

typealias o_2 = kotlin.text.Regex

/** replace(input, replacement): every match of the pattern in input replaced. */
fun Regex.h(replacement: String, input: CharSequence): String = replace(input, replacement)
