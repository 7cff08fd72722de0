/*
 * Copies the constructor's inclusive flag onto a popUpTo builder, same as PopUpToInclusive.
 */
package fp

import androidx.navigation.PopUpToBuilder

class PopUpToInclusiveSecond(val inclusive: Boolean) : Function1<PopUpToBuilder, Unit> {
  override fun invoke(popUpToBuilder: PopUpToBuilder) { popUpToBuilder.inclusive = inclusive }
}
