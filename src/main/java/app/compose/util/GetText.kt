package app.compose.util

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The string resource's text. */
@Composable
fun @receiver:StringRes Int.getText(): String = stringResource(this)
