// Bridge helper for androidx.compose.material3.p0_2 (p0_2.java): material3 1.3.1
// CardDefaults.cardColors, whose JVM name is mangled (Color parameters), taking packed colours.
// A set bit of `defaults` leaves that colour to cardColors' own default (bit 0 container, bit 1
// content, bit 2 disabled container, bit 3 disabled content).
@file:JvmName("CardMinifiedKt")

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun minifiedCardColors(
    containerColor: Long,
    contentColor: Long,
    disabledContainerColor: Long,
    disabledContentColor: Long,
    defaults: Int,
): CardColors {
    val container = if (defaults and 1 != 0) Color.Unspecified else Color(containerColor.toULong())
    val content = if (defaults and 2 != 0) contentColorFor(container) else Color(contentColor.toULong())
    return CardDefaults.cardColors(
        containerColor = container,
        contentColor = content,
        disabledContainerColor = if (defaults and 4 != 0) Color.Unspecified else Color(disabledContainerColor.toULong()),
        disabledContentColor = if (defaults and 8 != 0) content.copy(alpha = 0.38f) else Color(disabledContentColor.toULong()),
    )
}
