// Bridge: mm0.r stands for kotlin.Pair (Java callers build it with two values: `new mm0.r(a, b)`,
// and hand arrays of them to mapOf); the app names it raw, so the alias is star-projected.
package mm0

typealias r = kotlin.Pair<*, *>
