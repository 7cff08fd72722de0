package app.media

/**
 * The media upload service under the name NetworkModule binds; the interface is
 * networkapi.media.MediaApiService.
 */
typealias MediaApiService = networkapi.media.MediaApiService
