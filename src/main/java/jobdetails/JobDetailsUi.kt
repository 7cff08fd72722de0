package jobdetails

/**
 * What job details shows: the job (a ConfirmationPaymentUiState) or the error of a failed load.
 */
interface JobDetailsUi
