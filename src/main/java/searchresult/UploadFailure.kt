package searchresult

/** A failed use case's error, under the name the address entry imports. */
typealias UploadFailure = com.ralravan.foundation.core.common.domain.UploadFailure
