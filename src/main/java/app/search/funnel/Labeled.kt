package app.search.funnel

/**
 * Kotlin copy of Labeled.java: the page states override `label` as a property, which a Java
 * interface's getLabel() can't take.
 */
interface Labeled {
    val label: String
}
