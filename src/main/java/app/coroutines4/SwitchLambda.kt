/*
 * Wraps one receiver and a case number into a no-argument function, and on each call runs just the
 * action chosen by that number. Every branch first casts the receiver to the type it expects, so a
 * receiver of the wrong type makes the call throw a ClassCastException. Branches that run only for
 * their side effect return Unit, and the others return the value they compute. The two largest
 * branches deliver pending state-change notifications under a shared lock, and decode a bitmap in
 * two passes, applying sampling, density scaling and Exif orientation.
 */
package app.coroutines4

import android.app.RemoteAction
import android.content.Context
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.compose.runtime.State

import app.async.tasks.PendingCall
import app.booking2.JobsPager
import app.cache.PageLoaderStore
import coil.request.PageLoader
import image.loader.ImageLoaderHolder
import app.imageviewer2.ImageViewerDialog
import app.solmeria.DraleRenPhase
import app.textinput.InputMethodManagerHolder
import app.textinput.TextInputAdapter
import app.ui.selection.TextSelectionModifierNode

import coil.decode.ExifOrientationPolicy
import coil.size.Scale

import com.braze.ui.BrazeWebViewClient
import com.braze.ui.actions.UriAction
import com.ralravan.consumer.repository.assistant.datasource.network.service.AssistantService

import contextmenu.PendingIntentSender

import decode.BitmapDecoder
import decode.BitmapTransforms
import decode.DecodeResult
import decode.DensityMetadata
import decode.EXIF_MIME_TYPES
import decode.ExifData
import decode.ExifStream

import dimension.Dimensions

import exif.ExifReader

import graphics.Bounds
import graphics.CloseableResource

import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.PollView

import java.io.File
import java.security.cert.X509Certificate

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

import layout.visibleBounds

import model.DataHolder

import okio.buffer

import org.json.JSONArray

import provider.ValueProvider

import result.ResultHolder

import snapshots.StateObserver

import tracing.SpanHandle
import tracing.TraceWriter

import util.toPx

import v.RecomposeAction

/**
 * The case number is fixed at construction and is checked again on every invoke. The numbers 0 to
 * 28 each pick one branch, and any other value, negatives included, falls through to the last
 * branch.
 */
class SwitchLambda(val receiver: Any, val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            // The call's own return value is discarded, and Unit is returned in its place.
            0 -> {
                (receiver as PollView).z1.invoke()
                Unit
            }

            1 -> (receiver as ImageViewerDialog).dialog.dismiss()

            // Delivers every invalidated value to its onChanged callback, scope map by scope map,
            // and then clears the set so the same values are not delivered on a later pass.
            2 -> {
                val snapshot = receiver as StateObserver
                do {
                    // The lock is held for the whole pass. If isSending is already true, the body
                    // is skipped, and only drainChanges decides whether the loop runs again.
                    synchronized(snapshot.lock) {
                        if (!snapshot.isSending) {
                            snapshot.isSending = true
                            // The finally block resets isSending even when an onChanged callback
                            // throws, so a failed pass does not block all later passes.
                            try {
                                val observations = snapshot.scopeMaps
                                val states = observations.content
                                for (i in 0 until observations.size) {
                                    val observation = states[i] as StateObserver.ObservedScopeMap
                                    val invalidated: RecomposeAction = observation.invalidated
                                    val onChanged = observation.onChanged
                                    // The elements and metadata arrays are read side by side. Each
                                    // Long in metadata holds eight one-byte slot tags, and tag i
                                    // of group g belongs to elements[g * 8 + i].
                                    val data = invalidated.elements
                                    val values = invalidated.metadata

                                    // Visits every occupied slot, one metadata group of 8 slots at a time.
                                    var index = 0
                                    // Groups 0 through values.size - 2 are visited. When metadata
                                    // has fewer than two words, capacity is negative and nothing
                                    // is delivered.
                                    val capacity = values.size - 2
                                    if (capacity >= 0) {
                                        while (true) {
                                            var slot = values[index]
                                            // Groups in which every slot is empty or deleted are skipped.
                                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) !=
                                                -9187201950435737472L
                                            ) {
                                                // The count is 8 for every group before capacity and
                                                // 7 for the group at capacity. For example, with
                                                // capacity 3 and index 3, the value (0).inv() ushr
                                                // 31 is 1, so only seven tags are scanned.
                                                val count: Int = 8 - ((index - capacity).inv() ushr 31)
                                                for (bit in 0 until count) {
                                                    // A tag below 128, that is with its high bit clear,
                                                    // marks an occupied slot, and only those slots reach
                                                    // the callback.
                                                    if ((slot and 0xFFL) < 128L) {
                                                        val dataIndex = (index shl 3) + bit
                                                        onChanged.invoke(data[dataIndex])
                                                    }
                                                    // The shift moves the next slot's tag into the low
                                                    // byte for the test above.
                                                    slot = slot shr 8
                                                }
                                                // Only the final group scans fewer than 8 tags, so a
                                                // short count means the scan is complete.
                                                if (count != 8) break
                                            }
                                            if (index == capacity) break
                                            index++
                                        }
                                    }
                                    // The set is cleared after all of its values have been
                                    // delivered, not while they are being visited.
                                    invalidated.clear()
                                }
                            } finally {
                                snapshot.isSending = false
                            }
                        }
                    }
                } while (snapshot.drainChanges())
                Unit
            }

            3 -> (receiver as DataHolder).data

            4 -> com.braze.triggers.managers.a_2.a(receiver as Array<File>)

            5 -> com.braze.triggers.managers.f_2.e(receiver as com.braze.triggers.actions.h_2)

            6 -> com.braze.triggers.managers.f_2.a(receiver as com.braze.triggers.actions.g_2)

            7 -> (receiver as ValueProvider).currentValue()

            8 -> (receiver as CloseableResource).close()

            9 -> {
                val action = receiver as RemoteAction
                PendingIntentSender.send(action.actionIntent)
                Unit
            }

            10 -> com.braze.dispatch.g_2.a(receiver as com.braze.storage.z_2)

            11 -> com.braze.triggers.utils.c_2.b(receiver as JSONArray)

            12 -> (receiver as ResultHolder).result

            // The receiver itself is returned. The cast only checks its type.
            13 -> receiver as PendingCall

            14 -> {
                val node = receiver as TextSelectionModifierNode
                // A detached node gets Bounds.EMPTY without visibleBounds being computed.
                if (node.isAttached) visibleBounds(node) else Bounds.EMPTY
            }

            // The current value of the state is read and cast. A null value, or any value that is
            // not a PageLoader, makes the cast throw.
            15 -> ((receiver as PageLoaderStore).pageLoaderState as State<*>).value as PageLoader

            16 -> BrazeWebViewClient.f((receiver) as BrazeWebViewClient)

            17 -> {
                (receiver as AssistantService).stop()
                Unit
            }

            18 -> (receiver as JobsPager).Page(10)

            // Only the message text is built and returned. Nothing is logged here.
            19 -> {
                val handle = receiver as SpanHandle
                "Span ${handle.span.operationName} finished but duration already set; dropped " +
                    "spanId:${handle.span.spanId} traceid:${handle.span.traceId}"
            }

            20 -> "Trace ${(receiver as TraceWriter).trace} write " + "ignored: isWritten already true"

            21 -> {
                // The decode works in stages: a bounds-only pass, an optional Exif read, option
                // setup, a full decode, and an orientation redraw when needed.
                val request = receiver as BitmapDecoder

                val options = BitmapFactory.Options()

                val imageOptions = request.options
                val result = request.source
                // Errors that the wrapper records are rethrown after each stage, so a source
                // failure is not hidden behind a null or partial result.
                val wrapper = BitmapDecoder.ExceptionCatchingSource(result.source())
                val bufferedSource = wrapper.buffer()

                // Reads only the bounds and the mime type first.
                options.inJustDecodeBounds = true
                // The peeked stream leaves the buffer unconsumed, so the later full decode still
                // starts from the first byte.
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
                wrapper.failure?.let { throw it }
                options.inJustDecodeBounds = false
                val mt = options.outMimeType

                // RESPECT_PERFORMANCE reads Exif only for the listed mime types, and a null mime
                // type disables it.
                val readExif = when (request.exifOrientationPolicy) {
                    ExifOrientationPolicy.RESPECT_PERFORMANCE -> mt != null && mt in EXIF_MIME_TYPES
                    ExifOrientationPolicy.IGNORE -> false
                    ExifOrientationPolicy.RESPECT_ALL -> true
                }
                val exifData: ExifData = if (readExif) {
                    val exif = ExifReader(ExifStream(bufferedSource.peek().inputStream()))
                    val attribute = exif.attribute("Orientation")
                    // A missing or unparsable Orientation value falls back to 1, which is not in
                    // the mirrored set checked below.
                    val orientation = if (attribute != null) {
                        try {
                            attribute.intValue(exif.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // Orientations 2, 4, 5 and 7 are mirrored.
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    ExifData(isFlipped, exif.rotationDegrees())
                } else {
                    ExifData.NONE
                }

                wrapper.failure?.let { throw it }
                options.inMutable = false

                val colorSpace = imageOptions.colorSpace
                val context = imageOptions.context
                val size = imageOptions.size

                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = imageOptions.premultiplied

                var bitmapConfig = imageOptions.config
                // The rotated or flipped result is later drawn through a Canvas, so a null or
                // HARDWARE config is replaced with ARGB_8888 on this path.
                if (exifData.isFlipped || exifData.rotationDegrees > 0) {
                    if (bitmapConfig == null || bitmapConfig == Bitmap.Config.HARDWARE) {
                        bitmapConfig = Bitmap.Config.ARGB_8888
                    }
                }

                // RGB_565 replaces ARGB_8888 only for JPEG sources. Any other config or mime type
                // is left unchanged.
                if (imageOptions.allowRgb565) {
                    if (bitmapConfig == Bitmap.Config.ARGB_8888 &&
                        options.outMimeType == "image/jpeg"
                    ) {
                        bitmapConfig = Bitmap.Config.RGB_565
                    }
                }
                // A source reported as RGBA_F16 by the bounds pass keeps that config, unless
                // HARDWARE was requested.
                options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 &&
                    bitmapConfig !=
                    Bitmap.Config.HARDWARE
                ) {
                    Bitmap.Config.RGBA_F16
                } else {
                    bitmapConfig
                }
                val metadata = result.metadata()
                // For an original-size request with density metadata, BitmapFactory itself scales
                // the image from the source density to the screen density.
                if (metadata is DensityMetadata && size == Dimensions.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val srcWidth = options.outWidth
                    val srcHeight = options.outHeight
                    // A non-positive width or height from the bounds pass disables both sampling
                    // and scaling.
                    if (srcWidth > 0 && srcHeight > 0) {
                        val originalWidth: Int // If necessary, swap the dimensions.
                        val originalHeight: Int
                        // Rotations of 90 and 270 swap the source dimensions so that they are
                        // compared with the target in display orientation. For example, 4000x3000
                        // becomes 3000x4000.
                        if (exifData.rotationDegrees ==
                            90 || exifData.rotationDegrees == 270
                        ) {
                            originalWidth = srcHeight
                            originalHeight = srcWidth
                        } else {
                            originalWidth = srcWidth
                            originalHeight = srcHeight
                        }

                        val scale = imageOptions.scale
                        val dstWidth =
                            if (size == Dimensions.ORIGINAL) originalWidth else toPx(size.width, scale)
                        val dstHeight =
                            if (size == Dimensions.ORIGINAL) originalHeight else toPx(size.height, scale)

                        // Calculate the image's sample size.
                        val sampleSize = run {
                            val widthFactor = Integer.highestOneBit(originalWidth / dstWidth)
                            val heightFactor = Integer.highestOneBit(originalHeight / dstHeight)
                            val ss =
                                when (scale) {
                                    Scale.FILL -> min(widthFactor, heightFactor)
                                    Scale.FIT -> max(widthFactor, heightFactor)
                                }
                            maxOf(1, ss)
                        }
                        options.inSampleSize = sampleSize

                        // Calculate the image's density scale multiplier.
                        var densityScale = run {
                            val widthPercent = dstWidth / (originalWidth / sampleSize.toDouble())
                            val heightPercent = dstHeight / (originalHeight / sampleSize.toDouble())
                            when (scale) {
                                Scale.FILL -> max(widthPercent, heightPercent)
                                Scale.FIT -> minOf(widthPercent, heightPercent)
                            }
                        }
                        // When allowInexactSize is set, upscaling is capped at 1.0, while
                        // downscaling below 1.0 is kept.
                        if (imageOptions.allowInexactSize && densityScale > 1.0) {
                            densityScale = 1.0
                        }
                        options.inScaled = densityScale != 1.0
                        if (options.inScaled) {
                            if (densityScale > 1.0) {
                                // The scale is expressed as inTargetDensity / inDensity, with
                                // Int.MAX_VALUE on one side to keep precision. A scale of 2.0
                                // gives inDensity ≈ MAX / 2 and inTargetDensity = MAX. A scale of
                                // 0.5 gives inDensity = MAX and inTargetDensity ≈ MAX / 2.
                                options.inDensity = (Int.MAX_VALUE / densityScale).roundToInt()
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = (Int.MAX_VALUE * densityScale).roundToInt()
                            }
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }

                // The use block closes the buffered source once the decode returns or throws.
                val decoded = bufferedSource.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }

                wrapper.failure?.let { throw it }
                // A null decode with no recorded source failure becomes an IllegalStateException
                // carrying this message.
                val bitmap = decoded
                    ?: error(
                        "BitmapFactory returned a null bitmap. Often this means BitmapFactory could " +
                            "not decode the image data read from the input source (e.g. network, " +
                            "disk, or memory) as it's not encoded as a valid image format.",
                    )
                // The density is set to the screen density on both the scaled and unscaled paths.
                bitmap.density = context.resources.displayMetrics.densityDpi
                val updatedBitmap =
                    if (exifData.isFlipped || exifData.rotationDegrees > 0) {
                        // The flip and the rotation both pivot on the center. The mapped rectangle
                        // then shows how far the result lies from the origin, and a translate
                        // moves it back into the new bitmap's bounds.
                        val matrix = Matrix()
                        val cx = bitmap.width / 2f
                        val cy = bitmap.height / 2f

                        // Apply the Exif orientation.
                        if (exifData.isFlipped) matrix.postScale(-1f, 1f, cx, cy)
                        if (exifData.rotationDegrees > 0) matrix.postRotate(exifData.rotationDegrees.toFloat(), cx, cy)

                        // Map the bounds of the image to determine the output size.
                        val pendingBitmap = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                        matrix.mapRect(pendingBitmap)

                        // Update the matrix to translate the image to (0, 0).
                        if (pendingBitmap.left != 0f || pendingBitmap.top != 0f) {
                            matrix.postTranslate(-pendingBitmap.left, -pendingBitmap.top)
                        }
                        // Draw the image into a new bitmap.
                        val pendingBitmap2 =
                            Bitmap.createBitmap(
                                if (exifData.rotationDegrees ==
                                    90 || exifData.rotationDegrees == 270
                                ) {
                                    bitmap.height
                                } else {
                                    bitmap.width
                                },
                                if (exifData.rotationDegrees ==
                                    90 || exifData.rotationDegrees == 270
                                ) {
                                    bitmap.width
                                } else {
                                    bitmap.height
                                },
                                bitmap.config ?: Bitmap.Config.ARGB_8888,
                            )
                        val canvas = Canvas(pendingBitmap2)
                        canvas.drawBitmap(bitmap, matrix, BitmapTransforms.paint)
                        // The decoded bitmap is recycled once it has been drawn, and only the
                        // redrawn copy is returned.
                        bitmap.recycle()
                        pendingBitmap2
                    } else {
                        bitmap
                    }

                // The flag is true when the image was sampled or density-scaled, meaning it is not
                // at the source's full resolution.
                DecodeResult(
                    BitmapDrawable(context.resources, updatedBitmap),
                    options.inSampleSize > 1 || options.inScaled,
                )
            }

            22 -> (receiver as ImageLoaderHolder).config.memoryCache.value

            23 -> com.braze.events.a_2.a(receiver as com.braze.events.e_2)

            24 -> UriAction.d(receiver as ResolveInfo)

            25 -> (receiver as okhttp3.i_2).a().map {
                it as X509Certificate
            }

            // The result is true only when something is selected and the existing count plus the
            // selected count is at most 10. For example, 7 + 3 = 10 gives true, and 7 + 4 = 11
            // gives false.
            26 -> {
                val phase = receiver as DraleRenPhase
                phase.selectedItems().isNotEmpty() &&
                    (phase.existingItemCount() +
                        phase.selectedItems().size <=
                        10)
            }

            // This branch returns true whatever the call does.
            27 -> {
                androidx.compose.ui.focus.d_2.b(receiver as androidx.compose.ui.focus.d_2)
                true
            }

            28 -> {
                val holder = receiver as InputMethodManagerHolder
                holder.view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }

            else -> {
                // The false argument creates the connection without full editor behaviour.
                BaseInputConnection((receiver as TextInputAdapter).view, false)
            }
        }
    }
}
