package com.ralravan.consumer.feature.payment.paymentrequest.state

import checkout.payment.PaymentUiState

// The payment request screen's states without a request to show.

data object PaymentUiLoading : PaymentUiState

data object NetworkErrorUi : PaymentUiState

data object GenericErrorUi : PaymentUiState
