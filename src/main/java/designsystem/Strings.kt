package designsystem

import androidx.compose.runtime.Composer

/** The design system's string resources, read in compiled form with the caller's composer. */
object Strings {

    /** The string of the id. */
    @JvmStatic
    fun getString(composer: Composer, id: Int): String = tj0.j_2.P(composer, id)

    /** The string of the id formatted with the arguments. */
    @JvmStatic
    fun getFormattedString(id: Int, args: Array<Any?>, composer: Composer): String = tj0.j_2.O(id, args, composer)
}
