/*
 * Wraps one of three composable calls as a two-argument function of a Composer and an Integer. The
 * first constructor stores markdown arguments with a caller-chosen kind: kind 0 renders from a
 * ChatSyncUseCase and kind 1 from a MarkdownSource, both through InternalConfigDestination. The
 * second constructor fixes kind at 2 and stores the arguments of ValidationErrorMessage in the
 * same loosely typed fields. invoke casts each field back to the type its kind expects, forwards
 * the two flag words and returns UnitMarker.INSTANCE.
 */
package app.markdown.compose;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.ui.support.ErrorMessageState;
import app.ui.support.ValidationErrorMessageKt;

import app.widgets.ButtonColorsHolder;
import app.widgets.ButtonStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import app.coroutines2.ChatSyncUseCase;
import app.coroutines2.CheckHandler;
import app.coroutines2.LinkClickHandler;
import app.coroutines2.LongClickHandler;
import app.coroutines2.MarkdownAdapter;
import app.coroutines2.MarkdownColorScheme;
import app.coroutines2.MarkdownConfig;
import app.coroutines2.MarkdownImageLoader;
import app.coroutines2.MarkdownOptions;
import app.coroutines2.MarkdownSource;
import app.coroutines2.UrlClickHandler;

import app.markdown.images.ImageProvider;

import app.layout.Modifier;

import app.composable.ComposableLambda;

import app.messages.ErrorMessageModel;

import app.room.result.UnitMarker;

import app.markdown.render.InternalConfigDestination;

// Composable lambda whose target is chosen by kind: 0 and 1 render markdown, 2 renders a validation error message.
public final class ComposableContentLambda implements Function2 {

    /**
     * The Object fields are shared across kinds, so each holds a different type depending on kind.
     * For example, adapter is a MarkdownAdapter for kinds 0 and 1 and a ComposableLambda for kind
     * 2.
     */
    public final Object adapter;
    public final int changed;
    public final int changedFlags;
    public final Function3 content;
    /**
     * imageProvider carries an ImageProvider for the markdown kinds and a ButtonStyle for the
     * error message.
     */
    public final Object imageProvider;
    public final Object onCheck;
    public final Object onLongClick;
    public final Object onUrlClick;
    public final Function5 spec;
    public final Object config;
    public final Object onClick;
    public final Function3 footer;
    /**
     * subject is the value being rendered: a ChatSyncUseCase for kind 0, a MarkdownSource for kind
     * 1 and an ErrorMessageModel otherwise.
     */
    public final Object subject;
    public final Object handlers;
    /**
     * For the error message, uriHandler holds the first Function0 action, handlers holds the
     * second ButtonColorsHolder, and onClick, onLongClick, onCheck and onUrlClick hold Function1,
     * Function0, Function1 and Function1 values in place of the markdown handlers.
     */
    public final Object uriHandler;
    public final Object styles;
    public final Modifier modifier;
    /**
     * kind selects the branch in invoke. Only 0 and 1 have their own cases, so every other value,
     * not just 2, takes the error message path.
     */
    public final int kind;

    /**
     * Used for kinds 0 and 1. The kind argument is stored as given and not checked. The subject
     * type must match it (ChatSyncUseCase for 0, MarkdownSource for 1), or the cast in invoke
     * throws ClassCastException.
     */
    public ComposableContentLambda(
            Object subject,
            MarkdownConfig config,
            MarkdownColorScheme styles,
            Modifier modifier,
            MarkdownOptions handlers,
            MarkdownImageLoader uriHandler,
            LinkClickHandler onClick,
            LongClickHandler onLongClick,
            CheckHandler onCheck,
            UrlClickHandler onUrlClick,
            ImageProvider imageProvider,
            MarkdownAdapter adapter,
            Function3 content,
            Function5 spec,
            Function3 footer,
            int changedFlags,
            int changed,
            int kind) {
        this.subject = subject;
        this.config = config;
        this.styles = styles;
        this.modifier = modifier;
        this.handlers = handlers;
        this.uriHandler = uriHandler;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onCheck = onCheck;
        this.onUrlClick = onUrlClick;
        this.imageProvider = imageProvider;
        this.adapter = adapter;
        this.content = content;
        this.spec = spec;
        this.footer = footer;
        this.changedFlags = changedFlags;
        this.changed = changed;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second argument is only cast to Integer, which throws if it is not one. Its
                // value is not used; the stored flag words are forwarded instead.
                Composer useCaseComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                // changedFlags gets its lowest bit set before going through h2_2.B, while changed
                // goes through without that bit. For example, changedFlags 4 becomes 5, and
                // changedFlags 5 stays 5.
                InternalConfigDestination.renderForUseCase(
                        (ChatSyncUseCase) this.subject,
                        (MarkdownConfig) this.config,
                        (MarkdownColorScheme) this.styles,
                        this.modifier,
                        (MarkdownOptions) this.handlers,
                        (MarkdownImageLoader) this.uriHandler,
                        (LinkClickHandler) this.onClick,
                        (LongClickHandler) this.onLongClick,
                        (CheckHandler) this.onCheck,
                        (UrlClickHandler) this.onUrlClick,
                        (ImageProvider) this.imageProvider,
                        (MarkdownAdapter) this.adapter,
                        this.content,
                        this.spec,
                        this.footer,
                        useCaseComposer,
                        h2_2.B(this.changedFlags | 1),
                        h2_2.B(this.changed));
                break;
            // Same as kind 0, except that subject is cast to MarkdownSource and renderFromSource
            // is called.
            case 1:
                Composer sourceComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                InternalConfigDestination.renderFromSource(
                        (MarkdownSource) this.subject,
                        (MarkdownConfig) this.config,
                        (MarkdownColorScheme) this.styles,
                        this.modifier,
                        (MarkdownOptions) this.handlers,
                        (MarkdownImageLoader) this.uriHandler,
                        (LinkClickHandler) this.onClick,
                        (LongClickHandler) this.onLongClick,
                        (CheckHandler) this.onCheck,
                        (UrlClickHandler) this.onUrlClick,
                        (ImageProvider) this.imageProvider,
                        (MarkdownAdapter) this.adapter,
                        this.content,
                        this.spec,
                        this.footer,
                        sourceComposer,
                        h2_2.B(this.changedFlags | 1),
                        h2_2.B(this.changed));
                break;
            // Reached by kind 2 from the second constructor. Each field is cast to the error
            // message type listed at its declaration.
            default:
                Composer messageComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                ErrorMessageModel model = (ErrorMessageModel) this.subject;
                ErrorMessageState state = (ErrorMessageState) this.config;
                ButtonColorsHolder primaryColors = (ButtonColorsHolder) this.styles;
                ButtonColorsHolder secondaryColors = (ButtonColorsHolder) this.handlers;
                Function0 firstAction = (Function0) this.uriHandler;
                Function1 firstCallback = (Function1) this.onClick;
                Function0 secondAction = (Function0) this.onLongClick;
                Function1 secondCallback = (Function1) this.onCheck;
                Function1 thirdCallback = (Function1) this.onUrlClick;
                ButtonStyle button = (ButtonStyle) this.imageProvider;
                ComposableLambda lambdaContent = (ComposableLambda) this.adapter;
                // The argument order differs from the markdown calls: modifier comes after the
                // third callback, and footer comes before spec. The lambdas must stay in this
                // order or the wrong one is passed.
                ValidationErrorMessageKt.ValidationErrorMessage(model, state, primaryColors, secondaryColors, firstAction, firstCallback, secondAction, secondCallback, thirdCallback, this.modifier, button, this.content, this.footer, this.spec, lambdaContent, messageComposer, h2_2.B(this.changedFlags | 1), h2_2.B(this.changed));
                break;
        }
        // Every branch returns the same unit marker, so callers get no result from the composable
        // call.
        return UnitMarker.INSTANCE;
    }

    /**
     * Fixes kind at 2, so invoke always takes the error message branch for instances built here.
     * The error message arguments go into fields that the markdown kinds use for other types.
     */
    public ComposableContentLambda(
            ErrorMessageModel subject,
            ErrorMessageState config,
            ButtonColorsHolder styles,
            ButtonColorsHolder handlers,
            Function0 uriHandler,
            Function1 onClick,
            Function0 onLongClick,
            Function1 onCheck,
            Function1 onUrlClick,
            Modifier modifier,
            ButtonStyle imageProvider,
            Function3 content,
            Function3 footer,
            Function5 spec,
            ComposableLambda adapter,
            int changedFlags,
            int changed) {
        this.kind = 2;
        this.subject = subject;
        this.config = config;
        this.styles = styles;
        this.handlers = handlers;
        this.uriHandler = uriHandler;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onCheck = onCheck;
        this.onUrlClick = onUrlClick;
        this.modifier = modifier;
        this.imageProvider = imageProvider;
        this.content = content;
        this.footer = footer;
        this.spec = spec;
        this.adapter = adapter;
        this.changedFlags = changedFlags;
        this.changed = changed;
    }
}
