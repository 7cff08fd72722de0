package outcome

/** A failed use case's error, under the name the account's address imports. */
typealias UploadFailure = com.ralravan.foundation.core.common.domain.UploadFailure
