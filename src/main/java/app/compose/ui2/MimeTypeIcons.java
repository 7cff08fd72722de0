package app.compose.ui2;

import com.ralravan.consumer.R;

import java.util.Map;

public final class MimeTypeIcons {
    public static final MimeTypeIcons INSTANCE = new MimeTypeIcons();
    /**
     * Built once at class load. The keys are distinct, but several share one drawable, such as
     * video/mov, quicktime and video/quicktime. Bare keys like mp4 match only when the whole input
     * equals them.
     */
    public static final Object mimeTypeMap = nm0.r0_2.g(new mm0.r[]{
            new mm0.r("application/pdf", R.drawable.stream_compose_ic_file_pdf),
            new mm0.r("text/comma-separated-values", R.drawable.stream_compose_ic_file_csv),
            new mm0.r("application/tar", R.drawable.stream_compose_ic_file_tar),
            new mm0.r("application/zip", R.drawable.stream_compose_ic_file_zip),
            new mm0.r("application/vnd.rar", R.drawable.stream_compose_ic_file_rar),
            new mm0.r("application/x-7z-compressed", R.drawable.stream_compose_ic_file_7z),
            new mm0.r("application/msword", R.drawable.stream_compose_ic_file_doc),
            new mm0.r("application/vnd.openxmlformats-officedocument.wordprocessingml.document", R.drawable.stream_compose_ic_file_docx),
            new mm0.r("text/plain", R.drawable.stream_compose_ic_file_txt),
            new mm0.r("application/rtf", R.drawable.stream_compose_ic_file_rtf),
            new mm0.r("text/html", R.drawable.stream_compose_ic_file_html),
            new mm0.r("text/markdown", R.drawable.stream_compose_ic_file_md),
            new mm0.r("application/vnd.oasis.opendocument.text", R.drawable.stream_compose_ic_file_odt),
            new mm0.r("application/vnd.ms-excel", R.drawable.stream_compose_ic_file_xls),
            new mm0.r("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", R.drawable.stream_compose_ic_file_xlsx),
            new mm0.r("application/vnd.ms-powerpoint", R.drawable.stream_compose_ic_file_ppt),
            new mm0.r("application/vnd.openxmlformats-officedocument.presentationml.presentation", R.drawable.stream_compose_ic_file_pptx),
            new mm0.r("video/mov", R.drawable.stream_compose_ic_file_mov),
            new mm0.r("mp4", R.drawable.stream_compose_ic_file_mp4),
            new mm0.r("audio/m4a", R.drawable.stream_compose_ic_file_m4a),
            new mm0.r("audio/mp3", R.drawable.stream_compose_ic_file_mp3),
            new mm0.r("audio/aac", R.drawable.stream_compose_ic_file_aac),
            new mm0.r("quicktime", R.drawable.stream_compose_ic_file_mov),
            new mm0.r("video/quicktime", R.drawable.stream_compose_ic_file_mov),
            new mm0.r("video/mp4", R.drawable.stream_compose_ic_file_mp4)});

    private MimeTypeIcons() {
    }

    /**
     * Null gives the generic file icon. Exact map keys are tried before the "audio" and "video"
     * tests, so "audio/mp3" keeps its own icon even where the audio test would also match it.
     */
    public static int iconForMimeType(String mimeType) {
        if (mimeType == null) {
            return R.drawable.stream_compose_ic_file_generic;
        } else {
            // Only a whole-string key match hits here. Anything else goes on to the audio and
            // video tests below.
            Integer icon = (Integer) ((Map) mimeTypeMap).get(mimeType);
            if (icon != null) {
                return icon;
            } else if (jp0.b0_2.t(mimeType, "audio", false)) {
                return R.drawable.stream_compose_ic_file_audio_generic;
            } else {
                // A type that passes neither the audio nor the video test gets the generic file
                // icon.
                return jp0.b0_2.t(mimeType, "video", false) ? R.drawable.stream_compose_ic_file_video_generic : R.drawable.stream_compose_ic_file_generic;
            }
        }
    }
}
