/*
 * Supplies one value per instance on demand: the index fixed at construction selects a branch in
 * invoke, and invoke keeps no state of its own, so each call evaluates the chosen branch again.
 * Branches return results of static Braze UI and event methods, wrappers for two sign-in source
 * singletons, chat formatters, renderers and attachment factories built with
 * ComposeLambdaDispatcher's context, an appearance provider, fixed trace messages, shared defaults
 * or null. An index outside 0 to 28, including a negative one, falls to the default branch.
 */
package app.injection;

import android.content.Context;

import androidx.compose.runtime.t0_2;

import app.chat.attachment2.AttachmentFactoryChain;
import app.chat.attachment2.MediaAttachmentFactory;
import app.chat.attachment2.QuotedAttachmentFactoryChain;
import app.chat.mentions.MentionTextBinder;
import app.chat.ui.DateFormatterFactory;
import app.chat.ui.DurationFormatter;
import app.chat.ui.OptionsHolder;
import app.chat.ui.TimeFormats;
import app.chat2.ChannelNameFactory;
import app.chat2.DateFormatProvider;
import app.res.ComposeLambdaDispatcher;
import app.ui2.CommunicationChannel;
import app.ui2.ConstantsHolder;
import app.ui2.ContextBoundProvider;
import app.ui2.ContextBoundProviderFactory;
import app.ui2.MimeTypeIconProvider;

import appearance.AppearanceConfig;
import appearance.AppearanceProvider;

import attachments.preview.AttachmentPreviewRegistry;

import com.braze.ui.BrazeDeeplinkHandler;
import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.ralravan.consumer.core.model.signin.SignInSource;

import composition.CompositionLocals;

import coroutine.context.ScreenContentFunction;

import defaults.SharedDefaults;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

import app.serialization.builtins.q1_2;

import kotlin.collections.CollectionsKt;
import tracing.TraceSpan;

import ui.lambdas.RenderLambdas;
import ui.renderer.ChannelRenderer;
import ui.renderer.ChannelRendererFactory;
import ui.renderer.ChannelRenderers;

// Deferred factory; the index picks which value is produced.
public final class ServiceProviderFactory implements kotlin.jvm.functions.Function0 {
   /**
    * Chooses the branch of invoke and never changes, so one instance always produces the same kind
    * of value.
    */
   public final int index;

   public ServiceProviderFactory(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      // Every case returns directly, so no case falls through into the next.
      switch (this.index) {
         case 0:
            return BrazeDeeplinkHandler.a();
         case 1:
            return BrazeWebViewActivity$createWebViewClient$1.b();
         case 2:
            return BrazeWebViewClient.a();
         case 3:
            return BrazeWebViewClient.c();
         case 4:
            return BrazeWebViewClient.d();
         case 5:
            return UserJavascriptInterfaceBase.b();
         case 6:
            // Pairs the SignInSource.Profile singleton with its fully qualified name and an empty
            // annotation array. Case 7 does the same for ValmeMex.
            return new q1_2("com.ralravan.consumer.core.model.signin.SignInSource.Profile", SignInSource.Profile.INSTANCE, new Annotation[0]);
         case 7:
            return new q1_2("com.ralravan.consumer.core.model.signin.SignInSource.ValmeMex", SignInSource.ValmeMex.INSTANCE, new Annotation[0]);
         // getContext is called on each invoke, so the formatter is built with whatever context
         // the dispatcher returns at that moment, not one captured at construction.
         case 8: {
            ComposeLambdaDispatcher instance = ComposeLambdaDispatcher.INSTANCE;
            DateFormatterFactory formatter = TimeFormats.defaultFormatter;
            return DateFormatterFactory.create(formatter, ComposeLambdaDispatcher.getContext());
         }
         case 9: {
            ComposeLambdaDispatcher instance = ComposeLambdaDispatcher.INSTANCE;
            Object options = OptionsHolder.current;
            return new DurationFormatter();
         }
         case 10: {
            ComposeLambdaDispatcher instance = ComposeLambdaDispatcher.INSTANCE;
            ChannelRendererFactory factory = ChannelRenderers.factory;
            RenderLambdas callback = new RenderLambdas(9);
            return new ChannelRenderer(callback);
         }
         case 11: {
            ComposeLambdaDispatcher instance = ComposeLambdaDispatcher.INSTANCE;
            return new AttachmentFactoryChain(null, 1, null);
         }
         case 12: {
            ComposeLambdaDispatcher instance = ComposeLambdaDispatcher.INSTANCE;
            return new AttachmentPreviewRegistry(null, null, 3, null);
         }
         case 13: {
            ComposeLambdaDispatcher instance = ComposeLambdaDispatcher.INSTANCE;
            // Each call builds a new one-element list holding a new MediaAttachmentFactory, so
            // chains from separate calls share no factory.
            List list = CollectionsKt.listOf(new MediaAttachmentFactory());
            return new QuotedAttachmentFactoryChain(list);
         }
         case 14: {
            // This branch reads the appearance config directly from the dispatcher's static field
            // and pairs it with the current context.
            AppearanceConfig config = ComposeLambdaDispatcher.appearanceConfig;
            Context context = ComposeLambdaDispatcher.getContext();
            return new AppearanceProvider(config, context);
         }
         case 15: {
            ComposeLambdaDispatcher instance = ComposeLambdaDispatcher.INSTANCE;
            ScreenContentFunction function = new ScreenContentFunction(13);
            return new MentionTextBinder(function);
         }
         case 16: {
            Context context = ComposeLambdaDispatcher.getContext();
            return new CommunicationChannel(context, null, 2, null);
         }
         case 17: {
            ComposeLambdaDispatcher instance = ComposeLambdaDispatcher.INSTANCE;
            return new MimeTypeIconProvider();
         }
         case 18: {
            ComposeLambdaDispatcher instance = ComposeLambdaDispatcher.INSTANCE;
            ChannelNameFactory factory = DateFormatProvider.dateFormat;
            return ChannelNameFactory.create(factory, ComposeLambdaDispatcher.getContext());
         }
         case 19: {
            ComposeLambdaDispatcher instance = ComposeLambdaDispatcher.INSTANCE;
            ContextBoundProviderFactory factory = ConstantsHolder.providerFactory;
            Context context = ComposeLambdaDispatcher.getContext();
            return new ContextBoundProvider(context);
         }
         case 20: {
            // Returns null, so callers using index 20 must handle a null result.
            t0_2 local = CompositionLocals.defaultLocal;
            return null;
         }
         case 21: {
            // Cases 21 and 22 return fixed message text about sampling priority rather than an
            // object; the caller decides what to do with it.
            Map tags = TraceSpan.tags;
            return "Can't set sampling priority to unset";
         }
         case 22: {
            Map tags = TraceSpan.tags;
            return "Sampling priority unset, can't lock it";
         }
         case 23:
            // Returns whatever SharedDefaults.value holds when invoke runs.
            return SharedDefaults.value;
         case 24:
            // Cases 24 to 28 and the default return the results of static methods on
            // com.braze.events.a_2 unchanged.
            return com.braze.events.a_2.b();
         case 25:
            return com.braze.events.a_2.e();
         case 26:
            return com.braze.events.a_2.c();
         case 27:
            return com.braze.events.a_2.d();
         case 28:
            return com.braze.events.a_2.V();
         default:
            // Reached by any index not matched above, for example 29 or -1.
            return com.braze.events.a_2.W();
      }
   }
}
