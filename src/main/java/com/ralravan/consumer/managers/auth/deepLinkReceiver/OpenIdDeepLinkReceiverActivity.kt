/*
 * Hosts the OpenID deep-link content in Compose, driven by an activity-scoped
 * OpenIdDeepLinkViewModel, and finishes the activity when that content calls onDead.
 */
package com.ralravan.consumer.managers.auth.deepLinkReceiver

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.call.ui.HiltComponentActivity
import dagger.hilt.android.AndroidEntryPoint
import deeplink.OpenIdDeepLinkViewModel

@AndroidEntryPoint
class OpenIdDeepLinkReceiverActivity : HiltComponentActivity() {

    /**
     * viewModels() keeps the same instance across configuration changes, so its state survives a
     * rotation.
     */
    private val viewModel: OpenIdDeepLinkViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            OpenIdDeepLinkContent(viewModel = viewModel, onDead = { this.finish() })
        }
    }
}
