package app.state

/** A use case's data, under the name the funnel's callers import. */
typealias UploadSuccess<T> = com.ralravan.foundation.core.common.domain.UploadSuccess<T>
