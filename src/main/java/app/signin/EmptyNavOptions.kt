package app.signin

import z7.d0_2

/**
 * Applies nothing. Use it where a callback of this type is required but no options are needed.
 */
object EmptyNavOptions : (d0_2) -> Unit {

    override fun invoke(target: d0_2) {
        // no-op
    }
}
