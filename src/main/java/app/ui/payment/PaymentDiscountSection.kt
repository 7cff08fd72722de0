package app.ui.payment

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.payment.PaymentDiscount
import components.placeholder
import dimens.screenHorizontalPadding
import divider.AppDivider
import icons.AppIcons
import theme.prototypeTypography

/**
 * Payment Discount Section Component
 * Collapsible "add a discount code" row with an animated discount code field below it.
 */
@Composable
fun PaymentDiscountSection(
    onEvent: (PaymentEvent) -> Unit,
    isDiscountCodeExpanded: Boolean,
    discountCodeError: String,
    discountErrorVisibility: Boolean,
    discount: PaymentDiscount?,
    isLoadingDiscount: Boolean,
    isPaymentLoading: Boolean,
    discountCodeState: MutableState<String>,
) {
    // Padding comes before fillMaxWidth, so the divider, header row and field all sit inside the
    // screen's horizontal inset rather than running edge to edge.
    Column(
        modifier = Modifier
            .padding(horizontal = screenHorizontalPadding())
            .fillMaxWidth()
    ) {
        // The divider sits above the header, so this section is always separated from whatever is
        // placed before it, expanded or not.
        AppDivider()
        // Collapsible header row
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onEvent(PaymentEvent.ToggleDiscountCode) }
                .padding(vertical = 16.dp)
        ) {
            // Chevron icon
            Icon(
                imageVector = if (isDiscountCodeExpanded) 
                    AppIcons.ChevronUp 
                else 
                    AppIcons.ChevronDown,
                contentDescription = if (isDiscountCodeExpanded) {
                    // The description names the action a tap will perform: collapse while
                    // expanded, expand while collapsed.
                    stringResource(R.string.collapse_button_content_description)
                } else {
                    stringResource(R.string.expand_button_content_description)
                },
                modifier = Modifier.placeholder(),
                tint = MaterialTheme.colorScheme.secondary
            )
            
            Spacer(modifier = Modifier.width(8.dp))
            
            // "Add a discount code" text
            Text(
                text = stringResource(id = R.string.payment_add_a_discount_code),
                modifier = Modifier.placeholder(),
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.prototypeTypography.h5
            )
        }
        
        // Collapsible discount field with animation
        AnimatedVisibility(visible = isDiscountCodeExpanded) {
            // The typed code lives in the caller-owned discountCodeState, not inside the field.
            // Collapsing and re-expanding keeps what was entered, and every keystroke writes back
            // through the lambda below. The error goes in only while it is to be shown (the field
            // shows any message it gets), and the field is locked while the payment loads. The apply
            // button is disabled and shows its spinner only while the discount is loading.
            discountField(
                Modifier.padding(bottom = 16.dp),
                discountCodeState.value,
                if (discountErrorVisibility) discountCodeError else null,
                !isPaymentLoading,
                discount,
                !isLoadingDiscount,
                isLoadingDiscount,
                { input -> discountCodeState.value = input },
                onEvent,
            )
        }
    }
}
