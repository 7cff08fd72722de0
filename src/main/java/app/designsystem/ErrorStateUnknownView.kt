/*
 * Draws the signed-out placeholder of a screen that needs an account: a picture and two texts
 * above two full-width buttons, stacked and centred. The texts are fixed English strings about
 * messages. The caller chooses only the picture, the two actions and the outer modifier.
 */
package app.designsystem

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The signed-out state of a screen that needs an account: its picture, why, and the two ways in
 * (sign in first, create an account second).
 */
@Composable
fun ErrorStateUnknownView(
    @DrawableRes image: Int,
    onSignIn: () -> Unit,
    onCreateAccount: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The test tag is added to the caller's modifier, so tests find this state whatever modifier
    // is passed. The 16 dp spacing with vertical centring groups the items in the middle of the
    // available height.
    Column(
        modifier = modifier.testTag("SignedOutState"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    ) {
        // The image is decorative because the texts below carry the meaning, so it has no content
        // description.
        Image(painter = painterResource(image), contentDescription = null)
        Text(
            "Sign in to see your messages",
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center,
        )
        Text(
            "Your conversations with trades show here once you have an account.",
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
        // The filled button makes sign-in the primary action and the outlined one makes creating
        // an account the secondary. Both buttons stretch to the column's width.
        Button(onClick = onSignIn, modifier = Modifier.fillMaxWidth()) { Text("Sign in") }
        OutlinedButton(onClick = onCreateAccount, modifier = Modifier.fillMaxWidth()) { Text("Create account") }
    }
}
