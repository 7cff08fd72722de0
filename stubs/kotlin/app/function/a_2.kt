// Bridge: app.function.a_2 stands for kotlin.jvm.functions.Function0 (the app's renamed kotlin package).
package app.function

typealias a_2<R> = kotlin.jvm.functions.Function0<R>
