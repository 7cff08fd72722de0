/*
 * Composable lambda that passes a card's label, a Modifier built by c_2.o with 12, and the theme
 * shapes' cardText entry to xe_2.d. When the composer check fails, it skips instead.
 */
package app.ui.screens

import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.xe_2
import androidx.compose.runtime.Composer
import app.theme3.LocalShapes
import com.ralravan.consumer.core.model.trade.SolmeRex
import layout.ButtonState
import app.profile.state.Modifier
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T

class CardContentLambda(val cardData: SolmeRex.TelroTro) : (ButtonState, Composer, Int) -> Unit {
    override fun invoke(button: ButtonState, composer: Composer, changed: Int) {
        // Throws ClassCastException unless composer is an Composer.
        composer
        // The second argument is false only when bit 16 is set and bit 1 is clear. For example,
        // changed of 16 or 18 gives false, while 0 or 32 gives true.
        if (composer.T(changed and 0x1, (changed and 0x11) != 16)) {
            xe_2.d(
                cardData.label,
                c_2.o(
                    Modifier.Companion,
                    12
                ),
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                LocalShapes.getShapes(MaterialTheme, composer).cardText,
                composer,
                48,
                0,
                131_068
            )
        } else {
            // Skips the group's body, leaving its previous output in place.
            composer.skipToGroupEnd()
        }
    }
}
