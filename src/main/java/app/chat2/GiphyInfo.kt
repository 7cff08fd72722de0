/*
 * Holds a GIF's URL together with its pixel width and height.
 */
package app.chat2

internal data class GiphyInfo(
    val url: String,
    val width: Int,
    val height: Int
)
