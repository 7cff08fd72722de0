/*
 * Draws the payment discount section: a heading, a row with the code field and an Apply button,
 * then an optional status line. Input and focus events go straight to the caller's callbacks.
 * Apply clears focus and re-sends the current input. The status line shows the applied message
 * when a coupon code exists, otherwise the error, and nothing if neither is set.
 */
package app.ui.payment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.util.textStyles
import app.events.FocusTextEvent
import app.ui.button.PhotoButton
import app.ui.components2.PhotoButtonDefaults
import app.ui.modifier.textPadding
import app.ui.textfield.backgroundTextField
import app.ui.variants.ButtonVariants
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.payment.PaymentDiscount

@Composable
fun discountField(
    modifier: Modifier,
    discountInput: String,
    errorMessage: String?,
    isEnabled: Boolean,
    discount: PaymentDiscount?,
    applyEnabled: Boolean,
    applyLoading: Boolean,
    onValueChange: (String) -> Unit,
    onUserInteraction: (FocusTextEvent) -> Unit
) {
    // Read during composition so the click lambda can clear focus later, outside composition.
    val focusManager = LocalFocusManager.current
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(id = R.string.payment_discount_code),
            modifier = Modifier.textPadding(),
            color = MaterialTheme.colorScheme.secondary,
            style = MaterialTheme.textStyles().headerOne
        )
        Spacer(
            modifier = Modifier.height(8.dp)
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 makes the field take the width left after the 8dp spacer and the 58dp
            // button.
            backgroundTextField(
                Modifier.weight(1F).textPadding(),
                discountInput,
                errorMessage,
                isEnabled,
                onValueChange,
                onUserInteraction
            )
            Spacer(
                modifier = Modifier.width(8.dp)
            )
            // Positional arguments: modifier, enabled, loading, variant, label, a 32dp size value
            // and colors. The trailing lambda runs on click.
            PhotoButton(
                Modifier
                    .size(58.dp)
                    .textPadding(),
                applyEnabled,
                applyLoading,
                ButtonVariants.Secondary,
                stringResource(id = R.string.apply),
                32.dp,
                PhotoButtonDefaults.buttonColors()
            ) {
                focusManager.clearFocus()
                // Apply reuses the edit callback with unchanged text, so the caller receives the
                // same String it got while typing.
                onValueChange(discountInput)
            }
        }
        // Matches the when below, so the gap appears only when a status line will follow.
        if (discount?.couponCode != null || errorMessage != null) {
            Spacer(
                modifier = Modifier.height(8.dp)
            )
        }

        val appliedText = discount?.couponCode
        val errorText = errorMessage
        // The applied message wins. With couponCode "X" and errorMessage "bad" both set, only the
        // applied text shows here, though the error still reaches the field.
        when {
            appliedText != null -> {
                Text(
                    text = stringResource(id = R.string.payment_discount_code_applied),
                    modifier = Modifier.textPadding(),
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.textStyles().bodyTwo
                )
            }

            errorText != null -> {
                Text(
                    text = errorText,
                    modifier = Modifier.textPadding(),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.textStyles().bodyTwo
                )
            }
        }
    }
}
