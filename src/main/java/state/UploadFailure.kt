package state

/** A failed use case's error, under the name the assistant's UploadAttachment imports. */
typealias UploadFailure = com.ralravan.foundation.core.common.domain.UploadFailure
