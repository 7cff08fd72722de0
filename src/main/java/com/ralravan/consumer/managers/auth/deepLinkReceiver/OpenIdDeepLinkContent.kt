package com.ralravan.consumer.managers.auth.deepLinkReceiver

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.ralravan.consumer.ui.activities.main.MainActivity
import deeplink.OpenIdDeepLinkViewModel

/**
 * The content of OpenIdDeepLinkReceiverActivity, the sign-in page's redirect target. It shows
 * nothing: the activity's redirect goes to its ViewModel, the link it hands on opens
 * MainActivity (brought to the front, its sign-in screen below), and then the activity ends.
 */
@Composable
fun OpenIdDeepLinkContent(viewModel: OpenIdDeepLinkViewModel, onDead: () -> Unit) {
    val context = LocalContext.current
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel) { viewModel.onRedirect((context as? Activity)?.intent?.data) }
    LaunchedEffect(state) {
        when (val current = state) {
            is OpenIdDeepLinkViewModel.State.HandOn -> {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, current.link).setClass(context, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
                viewModel.onHandedOn()
            }
            OpenIdDeepLinkViewModel.State.Dead -> onDead()
            OpenIdDeepLinkViewModel.State.Receiving -> Unit
        }
    }
}
