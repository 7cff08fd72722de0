/*
 * Runs each transformer in list order, feeding each output into the next one; an empty list
 * returns the query unchanged.
 */
package app.text.transform

class QueryTransformChain(
    private val transformers: List<StringTransformer>,
) : StringTransformer {
    constructor(vararg transformers: StringTransformer) : this(transformers.toList())

    override fun transform(query: String): String {
        return transformers.fold(query) { acc, transformer ->
            transformer.transform(acc)
        }
    }
}
