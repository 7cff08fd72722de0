package com.ralravan.consumer.feature.pellaro.state

import app.requestquote.PellaRoDetails
import app.requestquote2.SubmitState

/** The review screen's body: loading until the request's details are known, then those details. */
sealed interface PellaRoUi {
    data object Loading : PellaRoUi

    data class Loaded(val details: PellaRoDetails, val submitState: SubmitState) : PellaRoUi
}
