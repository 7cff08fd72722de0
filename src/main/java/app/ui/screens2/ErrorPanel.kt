/*
 * Shows an error state as a column with an optional logo picked to match the theme, a centred
 * title and body, and a full-width retry button. SimpleErrorScreen wraps the content in a
 * full-size, vertically scrollable, padded Box positioned by a bias alignment. SimpleErrorContent
 * maps a SimpleError to title and message string resources, ErrorResContent turns those into
 * strings, and ErrorContent draws them. The logo is hidden by default in SimpleErrorContent but
 * shown by default in SimpleErrorScreen, which always passes its own value.
 */
package app.ui.screens2

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralravan.consumer.R
import com.ralravan.foundation.core.model.error.SimpleError
import com.ralravan.foundation.core.model.preference.ThemeMode
import components.PrimaryButton
import errors.getErrorMessageRes
import errors.getErrorTitleRes
import theme.LocalThemeMode
import theme.appTypography

// Places the content slightly above the vertical centre
val ErrorContentAlignment = BiasAlignment(0f, -0.2f)

@Composable
internal fun ErrorResContent(
    @StringRes titleRes: Int,
    @StringRes bodyRes: Int,
    modifier: Modifier,
    hideLogo: Boolean,
    retryAction: () -> Unit,
) = ErrorContent(
    title = stringResource(id = titleRes),
    body = stringResource(id = bodyRes),
    retryAction = retryAction,
    modifier = modifier,
    hideLogo = hideLogo,
)

/**
 * Draws the error content in a Column whose size comes only from the caller's modifier, so the
 * full-width button spans whatever width the caller allows.
 */
@Composable
fun ErrorContent(
    title: String,
    body: String,
    retryAction: () -> Unit,
    modifier: Modifier,
    hideLogo: Boolean,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // This when is an expression, so it must cover every ThemeMode value, and only SYSTEM asks the
    // device for its dark setting.
    val darkTheme = when (LocalThemeMode.current) {
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
        ThemeMode.LIGHT -> false
        ThemeMode.DARK -> true
    }
    // Dark themes get the ic_logo_light drawable and light themes get ic_logo.
    val logo = if (darkTheme) {
        ImageVector.vectorResource(R.drawable.ic_logo_light)
    } else {
        ImageVector.vectorResource(R.drawable.ic_logo)
    }
    // The 32 dp spacer is tied to the logo, so with the logo hidden the title is the first item.
    if (!hideLogo) {
        Image(
            imageVector = logo,
            contentDescription = null,
            modifier = Modifier.width(240.dp),
        )
        Spacer(modifier = Modifier.height(32.dp))
    }
    Text(
        text = title,
        textAlign = TextAlign.Center,
        style = MaterialTheme.appTypography.heading,
    )
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = body,
        textAlign = TextAlign.Center,
        style = MaterialTheme.appTypography.body,
    )
    Spacer(modifier = Modifier.height(40.dp))
    PrimaryButton(
        onClick = retryAction,
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(
            text = stringResource(id = R.string.core_action_try_again),
        )
    }
}

@Composable
internal fun SimpleErrorContent(
    error: SimpleError,
    modifier: Modifier = Modifier,
    hideLogo: Boolean = true,
    retryAction: () -> Unit,
) = ErrorResContent(
    titleRes = error.getErrorTitleRes(),
    bodyRes = error.getErrorMessageRes(),
    modifier = modifier,
    hideLogo = hideLogo,
    retryAction = retryAction,
)

/**
 * Padding comes after verticalScroll, so the padding scrolls with the content. The default
 * ErrorContentAlignment places content with 40% of the free height above it instead of 50%: with
 * 500 px free, that leaves 200 px on top rather than 250 px.
 */
@Composable
internal fun SimpleErrorScreen(
    error: SimpleError,
    modifier: Modifier = Modifier,
    hideLogo: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    contentAlignment: BiasAlignment = ErrorContentAlignment,
    retryAction: () -> Unit,
) = Box(
    modifier = modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .padding(contentPadding),
    contentAlignment = contentAlignment,
) {
    // No modifier is passed here, so the content uses SimpleErrorContent's default Modifier.
    SimpleErrorContent(
        error = error,
        hideLogo = hideLogo,
        retryAction = retryAction,
    )
}
