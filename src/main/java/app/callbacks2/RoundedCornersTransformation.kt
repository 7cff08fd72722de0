/*
 * Coil transformation that crops a bitmap to the target size's aspect ratio and clips it to a
 * rectangle whose four corners each have their own radius. The output keeps roughly the input's
 * resolution, the corners outside the curves stay transparent, and the radii are measured in
 * output pixels. The radii also form the cache key and define equality, so two instances with the
 * same radii share cached results.
 */
package app.callbacks2

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import coil3.decode.DecodeUtils
import coil3.size.Scale
import coil3.size.Size
import coil3.size.pxOrElse
import coil3.transform.Transformation
import kotlin.math.roundToInt

internal class RoundedCornersTransformation(
    private val topLeft: Float,
    private val topRight: Float,
    private val bottomLeft: Float,
    private val bottomRight: Float,
) : Transformation() {

    /**
     * The no-argument form gives zero radii, which yields a plain centre crop.
     */
    constructor() : this(0f)

    constructor(radius: Float) : this(radius, radius, radius, radius)
    
    /**
     * Construction fails for negative radii and also for NaN, because every comparison with NaN is
     * false.
     */
    init {
        require(
            topLeft >= 0 && topRight >= 0 && bottomLeft >= 0 && bottomRight >= 0
        ) { "All radii must be >= 0." }
    }

    /**
     * The key is built once from the class name and all four radii, so different radii never share
     * a cache entry.
     */
    private val key = "${RoundedCornersTransformation::class.java.name}-${topLeft},$topRight,$bottomLeft,$bottomRight"

    override val cacheKey: String get() = key

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {

        // Pre-allocate objects.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        val w = size.width.pxOrElse { input.width }
        val h = size.height.pxOrElse { input.height }
        // Calculate the size of the output bitmap.
        val scale = DecodeUtils.computeSizeMultiplier(
            input.width,
            input.height,
            w,
            h,
            Scale.FILL,
        )
        // With Scale.FILL the multiplier is the larger of w/inputWidth and h/inputHeight. For
        // example, an input of 200x100 and a target of 100x100 give max(0.5, 1.0) = 1, so the
        // output is 100x100. An input of 100x100 and a target of 200x200 give a multiplier of 2,
        // so the output is again 100x100.
        val outputWidth = (w / scale).roundToInt()
        val outputHeight = (h / scale).roundToInt()
        val output = Bitmap.createBitmap(outputWidth, outputHeight, input.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        // Draw the input bitmap in the output bitmap.
        val matrix = Matrix().apply {
            // The offsets centre the input on the output. In the 200x100 case, dx = (100-200)/2 =
            // -50 and dy = 0, so 50 pixels are cropped from each side.
            val dx = (outputWidth - input.width) / 2f
            val dy = (outputHeight - input.height) / 2f
            setTranslate(dx, dy)
        }

        // CLAMP only matters where the shifted input does not cover the output; there the edge
        // pixels are stretched.
        paint.shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            .apply { setLocalMatrix(matrix) }

        canvas.drawPath(
            Path()
                .apply {
                    // The array holds an x,y radius pair for each corner, clockwise from the top
                    // left, and it matches Direction.CW.
                    addRoundRect(
                        RectF(
                            0f,
                            0f,
                            canvas.width.toFloat(),
                            canvas.height.toFloat()
                        ),
                        floatArrayOf(
                            topLeft,
                            topLeft,
                            topRight,
                            topRight,
                            bottomRight,
                            bottomRight,
                            bottomLeft,
                            bottomLeft
                        ),
                        Path.Direction.CW
                    )
                },
            paint,
        )

        return output
    }

    /**
     * Compares the same four radii that the cache key holds, so equal objects always have equal
     * keys.
     */
    override fun equals(other: Any?) =
        this === other || other is RoundedCornersTransformation && topLeft == other.topLeft &&
            topRight == other.topRight && bottomLeft == other.bottomLeft &&
                bottomRight == other.bottomRight

    /**
     * Combines the four hashes as 31*result+hash, starting from the topLeft hash.
     */
    override fun hashCode() = listOf(
        topLeft.hashCode(),
        topRight.hashCode(),
        bottomLeft.hashCode(),
        bottomRight.hashCode(),
    ).reduce { result, hash -> 31 * result + hash }
}
