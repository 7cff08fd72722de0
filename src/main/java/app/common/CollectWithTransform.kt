package app.common

/**
 * transform runs again on every invocation, and its result feeds the given collector.
 */
class CollectWithTransform(private val transform: suspend (Unit) -> up0.j_2<Any?>) :
    suspend (up0.k_2<Any?>, Unit) -> Unit {
    override suspend fun invoke(collector: up0.k_2<Any?>, value: Unit) {
        up0.r.o(collector, transform(value))
    }
}
