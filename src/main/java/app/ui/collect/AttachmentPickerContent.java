/*
 * Describes attachment picker content for Compose. It renders an options row from two permission
 * flags and a grid driven by click and submit callbacks. It also reports whether the content is
 * enabled for a given Channel and supplies its ToggleState style.
 */
package app.ui.collect;

import androidx.compose.runtime.Composer;

import app.media.source2.ToggleState;

import kotlin.jvm.functions.Function1;

import io.getstream.chat.android.models.Channel;

import java.util.List;

public interface AttachmentPickerContent {
     void showOptions(boolean mediaAllow, boolean filesAllow, Composer composer);
     void showGrid(Function1 onFileClick, List selectedUris, Function1 onSubmit, Function1 onMediaClick,Function1 onCaptureClick, Composer composer);
     boolean isEnabled(Channel activeChannel);
     ToggleState getStyle();
}
