package mediaservice

/**
 * The media upload service under the name this package's callers use; the interface is
 * networkapi.media.MediaApiService.
 */
typealias MediaApiService = networkapi.media.MediaApiService
