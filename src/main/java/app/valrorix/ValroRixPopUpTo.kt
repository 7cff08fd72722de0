/*
 * Pop-up-to options that only set whether the target entry is popped too.
 */
package app.valrorix

import androidx.navigation.PopUpToBuilder

class ValroRixPopUpTo(

	private val inclusive: Boolean

) : Function1<PopUpToBuilder, Unit> {

	override fun invoke(builder: PopUpToBuilder) {
		builder.inclusive = inclusive
	}
}
