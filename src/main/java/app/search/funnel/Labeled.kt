package app.search.funnel

/**
 * A Kotlin interface: the page states override `label` as a property, which a Java interface's
 * getLabel() can't take.
 */
interface Labeled {
    val label: String
}
