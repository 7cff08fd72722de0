/*
 * Captures the full argument set of InternalConfigDestination.renderMarkdown so the call can be
 * replayed later as a two-argument function of a Composer and an Integer. The constructor only
 * stores its arguments. invoke forwards them in the same order, adjusts the three flag words and
 * returns UnitMarker.INSTANCE.
 */
package app.markdown.compose;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import app.coroutines2.CheckHandler;
import app.coroutines2.LinkClickHandler;
import app.coroutines2.LongClickHandler;
import app.coroutines2.MarkdownAdapter;
import app.coroutines2.MarkdownColorScheme;
import app.coroutines2.MarkdownConfig;
import app.coroutines2.MarkdownImageLoader;
import app.coroutines2.MarkdownOptions;
import app.coroutines2.MarkdownRenderer;
import app.coroutines2.UrlClickHandler;

import app.markdown.images.ImageProvider;

import app.scope.ScopeHolder;

import app.ui.model.ResourceProvider;

import app.room.result.UnitMarker;

import app.markdown.render.InternalConfigDestination;

import app.layout.Modifier;

/**
 * Unlike ComposableContentLambda, it has a single target and typed fields, so no casts are needed
 * beyond the Composer and Integer arguments.
 */
public final class MarkdownContentLambda implements Function2 {

    public final MarkdownConfig config;
    public final int changed;
    public final int changedFlags;
    public final MarkdownColorScheme colors;
    public final Function3 content;
    public final CheckHandler onCheck;
    public final LongClickHandler onLongClick;
    public final Function5 layout;
    public final MarkdownOptions options;
    public final MarkdownImageLoader imageLoader;
    public final ResourceProvider uriHandler;
    /**
     * enabled and selectable are forwarded as given; this class does not read them itself.
     */
    public final boolean selectable;
    public final MarkdownRenderer renderer;
    public final ImageProvider imageProvider;
    /**
     * flags, changed and changedFlags are three separate flag words, and only flags gets its
     * lowest bit set in invoke.
     */
    public final int flags;
    public final Function3 footer;
    public final LinkClickHandler onLinkClick;
    public final ScopeHolder coroutineScope;
    public final UrlClickHandler onUrlClick;

    public final MarkdownAdapter adapter;
    public final boolean enabled;
    public final String markdown;
    public final Modifier modifier;

    /**
     * The parameter order matches renderMarkdown, except that the Composer is inserted before the
     * three flag ints at call time.
     */
    public MarkdownContentLambda(
            String markdown,
            MarkdownConfig config,
            MarkdownColorScheme colors,
            Modifier modifier,
            MarkdownOptions options,
            MarkdownImageLoader imageLoader,
            ResourceProvider uriHandler,
            ScopeHolder coroutineScope,
            LinkClickHandler onLinkClick,
            LongClickHandler onLongClick,
            CheckHandler onCheck,
            UrlClickHandler onUrlClick,
            ImageProvider imageProvider,
            MarkdownAdapter adapter,
            MarkdownRenderer renderer,
            boolean enabled,
            boolean selectable,
            Function3 content,
            Function5 layout,
            Function3 footer,
            int flags,
            int changed,
            int changedFlags) {
        this.markdown = markdown;
        this.config = config;
        this.colors = colors;
        this.modifier = modifier;
        this.options = options;
        this.imageLoader = imageLoader;
        this.uriHandler = uriHandler;
        this.coroutineScope = coroutineScope;
        this.onLinkClick = onLinkClick;
        this.onLongClick = onLongClick;
        this.onCheck = onCheck;
        this.onUrlClick = onUrlClick;
        this.imageProvider = imageProvider;
        this.adapter = adapter;
        this.renderer = renderer;
        this.enabled = enabled;
        this.selectable = selectable;
        this.content = content;
        this.layout = layout;
        this.footer = footer;
        this.flags = flags;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is cast only so that a wrong type fails early. Its value is ignored
        // in favour of the stored flags.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 first means flags 6 reaches h2_2.B as 7, and flags 7 stays 7. changed and
        // changedFlags pass through h2_2.B without that bit.
        int updatedFlags = h2_2.B(this.flags | 1);
        int updatedChanged = h2_2.B(this.changed);
        int updatedChangedFlags = h2_2.B(this.changedFlags);
        // Arguments are positional and several share types (two booleans, two Function3 values).
        // Reordering them here would silently swap content with footer or enabled with selectable.
        InternalConfigDestination.renderMarkdown(this.markdown, this.config, this.colors, this.modifier, this.options, this.imageLoader, this.uriHandler, this.coroutineScope, this.onLinkClick, this.onLongClick, this.onCheck, this.onUrlClick, this.imageProvider, this.adapter, this.renderer, this.enabled, this.selectable, this.content, this.layout, this.footer, composer, updatedFlags, updatedChanged, updatedChangedFlags);
        return UnitMarker.INSTANCE;
    }
}
