/*
 * Adapts six different composable calls to one two-argument function type. Each constructor stores
 * its arguments in the shared untyped fields and sets kind. invoke switches on kind, casts value,
 * callback and extra back to the types that branch expects, treats the first argument as the
 * Composer and calls the target. Kinds 0 to 5 pass firstInt, with its lowest bit set, through
 * h2_2.B and pass secondInt unchanged; the default branch, reached by kind 6, passes firstInt as a
 * plain argument and sets the lowest bit of secondInt instead. Every branch returns Unit.INSTANCE.
 */
package app.attachments;

import androidx.compose.runtime.h2_2;

import assistant.ui.AssistantAttachmentKt;

import app.featureflags.ChatUiUtilsKt;

import com.ralravan.consumer.feature.reviewtrade.view.component.YesNoToggleComponent;
import com.ralravan.foundation.core.model.error.SimpleError;

import composables.NodeRenderer;

import errorstate.ErrorStateKt;

import io.getstream.chat.android.models.ConnectionState;

import app.items.ItemsSource;

import app.ui.screens2.ErrorPanel;
import kotlin.Unit;

public final class ComposableContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Each constructor sets this, except the seven-argument one, which takes it from the caller;
     * any value outside 0 to 5 reaches the default branch.
     */
    public final int kind;
    public final boolean flag;
    /**
     * For kinds 0 to 5 this is ORed with 1 before h2_2.B, so 4 becomes 5 and 5 stays 5; kind 6
     * passes it unchanged as the second argument of attachmentSheet.
     */
    public final int firstInt;
    /**
     * Kinds 0 to 5 pass this unchanged as the last argument; only kind 6 ORs it with 1 and runs it
     * through h2_2.B.
     */
    public final int secondInt;
    /**
     * value, callback and extra hold whatever the constructor for this kind stored. invoke casts
     * them back without checking, so a kind paired with the wrong field types fails with
     * ClassCastException.
     */
    public final Object value;
    public final Object callback;
    public final Object extra;

    /**
     * Kind 5 stores the error in value and the modifier in extra, matching the casts case 5 makes
     * before calling ErrorPanel.showError.
     */
    public ComposableContentLambda(SimpleError value, s1.s_2 extra, boolean flag, kotlin.jvm.functions.Function0 callback, int firstInt, int secondInt) {
        kind = 5;
        this.value = value;
        this.extra = extra;
        this.flag = flag;
        this.callback = callback;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                ConnectionState connectionState = (ConnectionState) this.value;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.callback;
                s1.s_2 modifier = (s1.s_2) this.extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int flags = h2_2.B(this.firstInt | 1);
                ConnectionStatusKt.ConnectionStatus(connectionState, this.flag, function0, modifier, composer, flags, this.secondInt);
                break;
            }
            case 1: {
                ItemsSource itemsSource = (ItemsSource) this.value;
                NodeRenderer renderer = (NodeRenderer) this.callback;
                String text = (String) this.extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int flags = h2_2.B(this.firstInt | 1);
                ChatUiUtilsKt.RenderNodeTree(itemsSource, renderer, text, this.flag, composer, flags, this.secondInt);
                break;
            }
            case 2: {
                s1.s_2 modifier = (s1.s_2) this.extra;
                Throwable throwable = (Throwable) this.value;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.callback;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int flags = h2_2.B(this.firstInt | 1);
                ErrorStateKt.ErrorState(modifier, throwable, this.flag, function0, composer, flags, this.secondInt);
                break;
            }
            case 3: {
                Boolean checked = (Boolean) this.value;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.callback;
                s1.s_2 modifier = (s1.s_2) this.extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int flags = h2_2.B(this.firstInt | 1);
                YesNoToggleComponent.YesNoToggle(checked, function1, this.flag, modifier, composer, flags, this.secondInt);
                break;
            }
            case 4: {
                s1.s_2 modifier = (s1.s_2) this.extra;
                s1.f_2 alignment = (s1.f_2) this.value;
                o1.b_2 content = (o1.b_2) this.callback;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int flags = h2_2.B(this.firstInt | 1);
                f0.h2_2.a(modifier, alignment, this.flag, content, composer, flags, this.secondInt);
                break;
            }
            case 5: {
                SimpleError simpleError = (SimpleError) this.value;
                s1.s_2 modifier = (s1.s_2) this.extra;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.callback;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int flags = h2_2.B(this.firstInt | 1);
                ErrorPanel.showError(simpleError, modifier, this.flag, function0, composer, flags, this.secondInt);
                break;
            }
            default: {
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.callback;
                kotlin.jvm.functions.Function1 firstFunction = (kotlin.jvm.functions.Function1) this.value;
                kotlin.jvm.functions.Function1 secondFunction = (kotlin.jvm.functions.Function1) this.extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Here secondInt gets the lowest-bit treatment, so 2 becomes 3, while firstInt
                // goes through unchanged; no trailing int follows the flags.
                int flags = h2_2.B(this.secondInt | 1);
                AssistantAttachmentKt.attachmentSheet(this.flag, this.firstInt, function0, firstFunction, secondFunction, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 0 stores the connection state in value and the modifier in extra, as case 0 reads them
     * for ConnectionStatus.
     */
    public ComposableContentLambda(ConnectionState value, boolean flag, kotlin.jvm.functions.Function0 callback, s1.s_2 extra, int firstInt, int secondInt) {
        kind = 0;
        this.value = value;
        this.flag = flag;
        this.callback = callback;
        this.extra = extra;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Kind 3 keeps the Boolean boxed; case 3 casts it back to Boolean without unboxing, so a null
     * value reaches YesNoToggle as given.
     */
    public ComposableContentLambda(Boolean value, kotlin.jvm.functions.Function1 callback, boolean flag, s1.s_2 extra, int firstInt, int secondInt) {
        kind = 3;
        this.value = value;
        this.callback = callback;
        this.flag = flag;
        this.extra = extra;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Kind 1 puts a NodeRenderer, not a function, in callback and the String for RenderNodeTree in
     * extra.
     */
    public ComposableContentLambda(ItemsSource value, NodeRenderer callback, String extra, boolean flag, int firstInt, int secondInt) {
        kind = 1;
        this.value = value;
        this.callback = callback;
        this.extra = extra;
        this.flag = flag;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Shared by kinds 2 and 4, which cast callback to kotlin.jvm.functions.Function0 and o1.b_2 respectively. Any other
     * kind would cast these fields to types they need not hold.
     */
    public ComposableContentLambda(s1.s_2 modifier, Object value, boolean flag, kotlin.Function callback, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        // The modifier goes into extra because cases 2 and 4 read it from there.
        this.extra = modifier;
        this.value = value;
        this.flag = flag;
        this.callback = callback;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Kind 6: invoke passes callback, then value, then extra to attachmentSheet as the Function0
     * and the two Function1 arguments.
     */
    public ComposableContentLambda(boolean flag, int firstInt, kotlin.jvm.functions.Function0 callback, kotlin.jvm.functions.Function1 value, kotlin.jvm.functions.Function1 extra, int secondInt) {
        kind = 6;
        this.flag = flag;
        this.firstInt = firstInt;
        this.callback = callback;
        this.value = value;
        this.extra = extra;
        this.secondInt = secondInt;
    }
}
