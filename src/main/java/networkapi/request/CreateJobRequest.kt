package networkapi.request

/**
 * The job the user posts; the class is model.request.CreateJobRequest.
 */
typealias CreateJobRequest = model.request.CreateJobRequest
typealias ApplyPaymentRequestDiscountRequest = model.request.ApplyPaymentRequestDiscountRequest
