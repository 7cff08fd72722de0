/*
 * Draws an initials avatar from scratch on every draw call. First it paints a diagonal gradient
 * whose base color is picked from a resource array using the hash of the initials. Then it draws
 * the initials centered, in a typeface resolved from a font resource or a font asset. Loaded
 * typefaces are kept in the shared UiSettings typeface cache, and Typeface.DEFAULT_BOLD is used
 * when neither source yields one. Alpha and color filters have no effect.
 */
package avatar

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable

import androidx.core.content.res.ResourcesCompat

import fonts.InitialsTextStyle

import uisettings.UiSettings

import com.ralravan.consumer.R

import io.getstream.log.Priority

import colors.ObserverUtils

import kotlin.math.abs

class InitialsAvatarDrawable(
    val context: Context,
    val initials: String,
    val initialsTextStyle: InitialsTextStyle
) : Drawable() {
    override fun draw(canvas: Canvas) {
        val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        // Draw gradient background
        val width = canvas.width
        val height = canvas.height
        val gradientColors = context.resources.getIntArray(R.array.stream_ui_avatar_gradient_colors)
        // The same initials always map to the same color. Example: hashCode 7 with 5 colors gives
        // index 2.
        val colorIndex =
            abs(initials.hashCode()) % gradientColors.size
        val baseColor =
            gradientColors[colorIndex]

        // The ends come from the base color adjusted by 1.3f at (0,0) and 0.7f at (width,height).
        // CLAMP repeats the edge colors beyond that span.
        backgroundPaint.shader = LinearGradient(
            0f, 0f, width.toFloat(), height.toFloat(),
            ObserverUtils.adjustBrightness(1.3f, baseColor),
            ObserverUtils.adjustBrightness(0.7f, baseColor),
            Shader.TileMode.CLAMP
        )
        canvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), backgroundPaint)

        // Resolve the initials typeface: a font resource wins over a font asset, loaded typefaces are cached
        val typefaceCache = UiSettings.typefaceCache
        val fontResource = initialsTextStyle.fontResource
        val fontAssets = initialsTextStyle.fontAssets
        var initialsTypeface: Typeface? = null
        // A fontResource of -1 means no resource. Only in that case is fontAssets considered.
        if (fontResource != -1) {
            val resourceTypefaces = typefaceCache.resourceTypefaces
            // containsKey is checked first, so a cached typeface is used without reloading.
            if (resourceTypefaces.containsKey(fontResource)) {
                initialsTypeface = resourceTypefaces[fontResource]
            } else {
                val loadedTypeface = try {
                    ResourcesCompat.getFont(typefaceCache.context, fontResource)
                } catch (e: Throwable) {
                    val logger = typefaceCache.logger
                    if (logger.filter.isLoggable(Priority.ERROR, logger.tag)) {
                        logger.delegate.log(Priority.ERROR, logger.tag, "[safeLoadTypeface] failed: $e", e)
                    }
                    // A failed load is logged and yields null, which leads to the bold default
                    // below.
                    null
                }
                // Only successful loads are cached, so a failing font is tried again on every
                // draw.
                if (loadedTypeface != null) {
                    resourceTypefaces[fontResource] = loadedTypeface
                    initialsTypeface = loadedTypeface
                }
            }
        } else if (!fontAssets.isNullOrEmpty()) {
            // Asset typefaces are cached by their asset path.
            val assetTypefaces = typefaceCache.assetTypefaces
            if (assetTypefaces.containsKey(fontAssets)) {
                initialsTypeface = assetTypefaces[fontAssets]
            } else {
                val loadedTypeface = try {
                    Typeface.createFromAsset(typefaceCache.context.assets, fontAssets)
                } catch (e: Throwable) {
                    val logger = typefaceCache.logger
                    if (logger.filter.isLoggable(Priority.ERROR, logger.tag)) {
                        logger.delegate.log(Priority.ERROR, logger.tag, "[safeLoadTypeface] failed: $e", e)
                    }
                    null
                }
                if (loadedTypeface != null) {
                    assetTypefaces[fontAssets] = loadedTypeface
                    initialsTypeface = loadedTypeface
                }
            }
        }

        // Draw initials text
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            typeface = initialsTypeface ?: Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.CENTER
            color = initialsTextStyle.color
            textSize = initialsTextStyle.textSize
        }

        val xPos = canvas.width / 2f
        // ascent is negative, so this shifts the baseline to put the text's vertical middle at the
        // canvas center. Example: height 100, ascent -30, descent 10 gives y = 50 - (-20/2) = 60.
        val yPos = (canvas.height / 2f - ((textPaint.descent() + textPaint.ascent()) / 2))

        canvas.drawText(initials, xPos, yPos, textPaint)
    }

    /**
     * Alpha and color filter are ignored; opacity is always reported as TRANSLUCENT.
     */
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object
}
