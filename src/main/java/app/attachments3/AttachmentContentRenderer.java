/*
 * Holds every argument of FeedbackComponentsKt.AttachmentContent and replays that call with a
 * caller-supplied Composer. Construction fixes all fourteen values. Invocation adds only the
 * Composer, so repeated calls always render the same attachment, style, callbacks and content
 * lambdas.
 */
package app.attachments3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;

import chatmodel.AttachmentStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.room.result.UnitMarker;

import styles.PreviewPadding;
import styles.PreviewSize;
import styles.TimerStyle;
import styles.WaveformSliderStyle;

import io.getstream.chat.android.models.Attachment;

import modifier.Modifier;

public final class AttachmentContentRenderer implements Function2 {
    public final Modifier modifier;
    public final Attachment attachment;
    public final AttachmentStyle style;
    public final PreviewSize callbacks;
    public final PreviewPadding options;
    public final Function1 onAction;
    public final TimerStyle extras;
    public final WaveformSliderStyle overlay;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function2 content;
    public final Function3 state;
    /**
     * Two flag words are stored, so the target composable receives two separate flag arguments,
     * each built from one of these fields.
     */
    public final int changed;
    public final int changedNext;

    public AttachmentContentRenderer(Modifier modifier, Attachment attachment, AttachmentStyle style, PreviewSize callbacks, PreviewPadding options, Function1 onAction, TimerStyle extras, WaveformSliderStyle overlay, Function1 onClick, Function1 onLongClick, Function2 content, Function3 state, int changed, int changedNext) {
        this.modifier = modifier;
        this.attachment = attachment;
        this.style = style;
        this.callbacks = callbacks;
        this.options = options;
        this.onAction = onAction;
        this.extras = extras;
        this.overlay = overlay;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.content = content;
        this.state = state;
        this.changed = changed;
        this.changedNext = changedNext;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).getClass();
        // Only the first flag word gets bit 1 set before h2_2.B. For example, changed 0 becomes 1.
        int changedFlags = h2_2.B(this.changed | 1);
        // The second word is passed to h2_2.B unchanged, without the OR that the first word gets.
        int changedNextFlags = h2_2.B(this.changedNext);
        // The argument order here must match AttachmentContent's parameter list exactly, because
        // several neighbouring parameters share the Function1 type. Swapping onAction, onClick or
        // onLongClick would still compile but would wire the wrong callback.
        FeedbackComponentsKt.AttachmentContent(this.modifier, this.attachment, this.style, this.callbacks, this.options, this.onAction, this.extras, this.overlay, this.onClick, this.onLongClick, this.content, this.state, composer, changedFlags, changedNextFlags);
        return UnitMarker.INSTANCE;
    }
}
