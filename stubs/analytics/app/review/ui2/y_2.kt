// Bridge: app.review.ui2.y_2 stands for kotlinx.coroutines.CoroutineDispatcher (Kotlin callers).
package app.review.ui2

typealias y_2 = kotlinx.coroutines.CoroutineDispatcher
