// Bridge: app.collections2.ListFactory stands for kotlin.collections.CollectionsKt's listOf (the app's renamed kotlin package).
package app.collections2

object ListFactory {
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = kotlin.collections.listOf(*elements)
}
