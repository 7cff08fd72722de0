/*
 * Holds an i_2 source with an adjustable buffer size, defaulting to 262144.
 */
package app.source

import app.io.stream.i_2

class SourceReader(
	val source: i_2
) {
	var bufferSize: Long = DEFAULT_BUFFER_SIZE

	private companion object Defaults {
		const val DEFAULT_BUFFER_SIZE: Long = 1024L * 256
	}
}
