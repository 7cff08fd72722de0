/*
 * Maps a MIME type string to a drawable resource id for file icons. The constructor builds 26 r
 * entries from a string and a drawable id each, and stores what r0_2.g returns for them.
 * getIconForMimeType reads that stored value as a Map, looks up the exact string, and when nothing
 * is found falls back through an audio check, a video check and finally a generic file icon.
 */
package app.ui2;

import android.util.Log;

import com.ralravan.consumer.R;

import java.util.Map;

import app.regex.b0_2;

import app.room.result.r;

import app.collections2.r0_2;

public final class MimeTypeIconProvider {

    /**
     * Typed as Object but cast to Map on every lookup, so whatever r0_2.g returns must be a Map
     * that getIconForMimeType can call get on with a String.
     */
    public final Object iconsByMimeType;

    public MimeTypeIconProvider(){
        Integer pdfIcon = R.drawable.stream_ui_ic_file_pdf;
        r pdf = new r("application/pdf", pdfIcon);
        Integer csvIcon = R.drawable.stream_ui_ic_file_csv;
        r csv = new r("text/comma-separated-values", csvIcon);
        Integer tarIcon = R.drawable.stream_ui_ic_file_tar;
        r tar = new r("application/tar", tarIcon);
        Integer zipIcon = R.drawable.stream_ui_ic_file_zip;
        r zip = new r("application/zip", zipIcon);
        Integer rarIcon = R.drawable.stream_ui_ic_file_rar;
        r rar = new r("application/vnd.rar", rarIcon);
        Integer sevenZipIcon = R.drawable.stream_ui_ic_file_7z;
        r sevenZip = new r("application/x-7z-compressed", sevenZipIcon);
        Integer docIcon = R.drawable.stream_ui_ic_file_doc;
        r doc = new r("application/msword", docIcon);
        Integer docxIcon = R.drawable.stream_ui_ic_file_docx;
        r docx = new r("application/vnd.openxmlformats-officedocument.wordprocessingml.document", docxIcon);
        Integer txtIcon = R.drawable.stream_ui_ic_file_txt;
        r txt = new r("text/plain", txtIcon);
        Integer rtfIcon = R.drawable.stream_ui_ic_file_rtf;
        r rtf = new r("application/rtf", rtfIcon);
        Integer htmlIcon = R.drawable.stream_ui_ic_file_html;
        r html = new r("text/html", htmlIcon);
        Integer markdownIcon = R.drawable.stream_ui_ic_file_md;
        r markdown = new r("text/markdown", markdownIcon);
        Integer odtIcon = R.drawable.stream_ui_ic_file_odt;
        r odt = new r("application/vnd.oasis.opendocument.text", odtIcon);
        Integer xlsIcon = R.drawable.stream_ui_ic_file_xls;
        r xls = new r("application/vnd.ms-excel", xlsIcon);
        Integer xlsxIcon = R.drawable.stream_ui_ic_file_xlsx;
        r xlsx = new r("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", xlsxIcon);
        Integer pptIcon = R.drawable.stream_ui_ic_file_ppt;
        r ppt = new r("application/vnd.ms-powerpoint", pptIcon);
        Integer pptxIcon = R.drawable.stream_ui_ic_file_pptx;
        r pptx = new r("application/vnd.openxmlformats-officedocument.presentationml.presentation", pptxIcon);
        Integer movIcon = R.drawable.stream_ui_ic_file_mov;
        // One drawable, movIcon, is shared by four entries: "video/mov", "quicktime",
        // "video/quicktime" and the bare "mp4".
        r videoMov = new r("video/mov", movIcon);
        r quicktime = new r("quicktime", movIcon);
        r videoQuicktime = new r("video/quicktime", movIcon);
        r plainMp4 = new r("mp4", movIcon);
        Integer mp4Icon = R.drawable.stream_ui_ic_file_mp4;
        r videoMp4 = new r("video/mp4", mp4Icon);
        Integer mp3Icon = R.drawable.stream_ui_ic_file_mp3;
        // "audio/mp4" is paired with the mp3 drawable, not the m4a one; mp3Icon is reused for
        // "audio/mp3" below.
        r audioMp4 = new r("audio/mp4", mp3Icon);
        Integer m4aIcon = R.drawable.stream_ui_ic_file_m4a;
        r audioM4a = new r("audio/m4a", m4aIcon);
        r audioMp3 = new r("audio/mp3", mp3Icon);
        Integer aacIcon = R.drawable.stream_ui_ic_file_aac;
        r audioAac = new r("audio/aac", aacIcon);

        // The length must match the 26 assignments that follow. Raising it without filling the new
        // slot would pass a null element to r0_2.g.
        r[] pairs = new r[26];
        pairs[0] = pdf;
        pairs[1] = csv;
        pairs[2] = tar;
        pairs[3] = zip;
        pairs[4] = rar;
        pairs[5] = sevenZip;
        pairs[6] = doc;
        pairs[7] = docx;
        pairs[8] = txt;
        pairs[9] = rtf;
        pairs[10] = html;
        pairs[11] = markdown;
        pairs[12] = odt;
        pairs[13] = xls;
        pairs[14] = xlsx;
        pairs[15] = ppt;
        pairs[16] = pptx;
        pairs[17] = videoMov;
        pairs[18] = quicktime;
        pairs[19] = videoQuicktime;
        pairs[20] = plainMp4;
        pairs[21] = videoMp4;
        pairs[22] = audioMp4;
        pairs[23] = audioM4a;
        pairs[24] = audioMp3;
        pairs[25] = audioAac;

        this.iconsByMimeType = r0_2.g(pairs);
    }

    public final int getIconForMimeType(String mimeType){
        int icon;
        // A null mimeType skips logging and lookup and goes straight to the generic file icon.
        if (mimeType != null){
            String message = "mimeType: ";
            message = message.concat(mimeType);

            String tag = "MimeTypeIconProvider";
            // Every non-null call writes one debug line before the lookup, for example "mimeType:
            // text/plain".
            Log.d(tag, message);

            Map icons = (Map)this.iconsByMimeType;

            Object value = icons.get(mimeType);

            Integer mapped = (Integer)value;
            // A null from get means there is no entry for this exact string. For example,
            // "audio/ogg" would continue to the audio check, unless the map holds it.
            if (mapped != null){
                icon = mapped.intValue();
            }else{
                // Audio is checked before video, so a string for which both calls would return
                // true gets the audio icon.
                boolean matches = b0_2.t(mimeType, "audio", false);
                if (matches){
                    icon = R.drawable.stream_ui_ic_file_audio_generic;
                }else{
                    matches = b0_2.t(mimeType, "video", false);
                    if (matches){
                        icon = R.drawable.stream_ui_ic_file_video_generic;
                    }else{
                        // The same generic icon is used here as in the null branch below, so
                        // unknown and missing types look alike.
                        icon = R.drawable.stream_ui_ic_file;
                    }
                }
            }
        }else{
            icon = R.drawable.stream_ui_ic_file;
        }

        return icon;
    }
}
