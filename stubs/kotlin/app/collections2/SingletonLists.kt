// Bridge: app.collections2.SingletonLists stands for kotlin.collections.CollectionsKt's listOf of one element (the app's renamed kotlin package).
package app.collections2

object SingletonLists {
    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)
}
