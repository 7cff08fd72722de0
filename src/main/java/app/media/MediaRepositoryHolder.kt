/*
 * Class that holds a MediaRepository as a public read-only property.
 */
package app.media

import app.flow.MediaRepository

class MediaRepositoryHolder(val mediaRepository: MediaRepository)
