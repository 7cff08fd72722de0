/*
 * Wraps one nullable value in a volatile field, which starts as null when no value is given.
 */
package app.holder2

class NullableHolder {

    @Volatile
    @JvmField
    var value: Any? = null

    constructor(value: Any?) {
        this.value = value
    }

    constructor() : this(null)
}
