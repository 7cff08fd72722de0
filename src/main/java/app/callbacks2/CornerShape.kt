package app.callbacks2

/**
 * Represents the different corner styles for image transformation.
 */
sealed class CornerShape {
    /** No transformation is applied. */
    data object None : CornerShape()

    /**
     * The image is cropped into a circle.
     */
    data object Circle : CornerShape()

    /**
     * Rounds the corners of the image.
     * @param radius The radius of the corners.
     */
    data class RoundedCorners(val radius: Float) : CornerShape()
}
