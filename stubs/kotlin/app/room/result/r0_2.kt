// Bridge: app.room.result.r0_2 stands for kotlin.Unit; the app reads the single instance as the static field `r0_2.a`.
package app.room.result

object r0_2 {
    /** kotlin.Unit.INSTANCE */
    @JvmField
    val a: Unit = Unit
}
