/*
 * Groups three read-only strings, named sections, ranges and mappings, into one value.
 */
package app.codec3

internal class SourceMapSections(
    val sections: String,
    val ranges: String,
    val mappings: String,
)
