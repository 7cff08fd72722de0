/*
 * Maps a MIME type string to a drawable resource id for a file icon. iconForMimeType first tries
 * an exact lookup in a fixed table. If that fails, it uses the generic audio or video icon when
 * jp0.b0_2.t matches "audio" or "video", and otherwise the generic file icon. Null input goes
 * straight to the generic file icon.
 */
package app.compose.ui2;

import com.ralravan.consumer.R;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MimeTypeIcons {
    public static final MimeTypeIcons INSTANCE = new MimeTypeIcons();
    /**
     * Keys are matched by exact, case-sensitive string equality, so "Video/MP4" misses the table.
     * Some icons are shared: video/mov, quicktime and video/quicktime all give the mov icon, and
     * mp4 and video/mp4 both give the mp4 icon. The bare keys "mp4" and "quicktime" match only
     * those exact strings.
     */
    public static final Object mimeTypeMap = MapsKt.mapOf(new Pair[]{
            new Pair("application/pdf", R.drawable.stream_compose_ic_file_pdf),
            new Pair("text/comma-separated-values", R.drawable.stream_compose_ic_file_csv),
            new Pair("application/tar", R.drawable.stream_compose_ic_file_tar),
            new Pair("application/zip", R.drawable.stream_compose_ic_file_zip),
            new Pair("application/vnd.rar", R.drawable.stream_compose_ic_file_rar),
            new Pair("application/x-7z-compressed", R.drawable.stream_compose_ic_file_7z),
            new Pair("application/msword", R.drawable.stream_compose_ic_file_doc),
            new Pair("application/vnd.openxmlformats-officedocument.wordprocessingml.document", R.drawable.stream_compose_ic_file_docx),
            new Pair("text/plain", R.drawable.stream_compose_ic_file_txt),
            new Pair("application/rtf", R.drawable.stream_compose_ic_file_rtf),
            new Pair("text/html", R.drawable.stream_compose_ic_file_html),
            new Pair("text/markdown", R.drawable.stream_compose_ic_file_md),
            new Pair("application/vnd.oasis.opendocument.text", R.drawable.stream_compose_ic_file_odt),
            new Pair("application/vnd.ms-excel", R.drawable.stream_compose_ic_file_xls),
            new Pair("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", R.drawable.stream_compose_ic_file_xlsx),
            new Pair("application/vnd.ms-powerpoint", R.drawable.stream_compose_ic_file_ppt),
            new Pair("application/vnd.openxmlformats-officedocument.presentationml.presentation", R.drawable.stream_compose_ic_file_pptx),
            new Pair("video/mov", R.drawable.stream_compose_ic_file_mov),
            new Pair("mp4", R.drawable.stream_compose_ic_file_mp4),
            new Pair("audio/m4a", R.drawable.stream_compose_ic_file_m4a),
            new Pair("audio/mp3", R.drawable.stream_compose_ic_file_mp3),
            new Pair("audio/aac", R.drawable.stream_compose_ic_file_aac),
            new Pair("quicktime", R.drawable.stream_compose_ic_file_mov),
            new Pair("video/quicktime", R.drawable.stream_compose_ic_file_mov),
            new Pair("video/mp4", R.drawable.stream_compose_ic_file_mp4)});

    private MimeTypeIcons() {
    }

    /**
     * Always returns a drawable id, never null. An exact entry such as audio/mp3 wins over the
     * generic audio fallback because the table is checked first.
     */
    public static int iconForMimeType(String mimeType) {
        if (mimeType == null) {
            return R.drawable.stream_compose_ic_file_generic;
        } else {
            // The cast depends on every table value being an Integer resource id.
            Integer icon = (Integer) ((Map) mimeTypeMap).get(mimeType);
            if (icon != null) {
                return icon;
            } else if (jp0.b0_2.t(mimeType, "audio", false)) {
                return R.drawable.stream_compose_ic_file_audio_generic;
            } else {
                // Audio is tested before video, so a string that satisfies both checks gets the
                // audio icon.
                return jp0.b0_2.t(mimeType, "video", false) ? R.drawable.stream_compose_ic_file_video_generic : R.drawable.stream_compose_ic_file_generic;
            }
        }
    }
}
