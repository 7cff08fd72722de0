/*
 * Supplies an all-null array sized to match the given flows array.
 */
package app.flow.retry

import kotlinx.coroutines.flow.Flow

class ArrayInitializer(val flows: Array<Flow<Any>>) : () -> Array<Any?> {

    override fun invoke() : Array<Any?> =
            arrayOfNulls<Any>(flows.size)

}
