// Bridge: app.room.result.v_2 stands for kotlin.Result (Kotlin callers only; Java callers name kotlin.Result in place).
package app.room.result

typealias v_2<T> = kotlin.Result<T>
