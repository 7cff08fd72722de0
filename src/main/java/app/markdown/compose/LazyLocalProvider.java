/*
 * Supplies values on demand through invoke, with the fixed index choosing which one. Indices 0 to
 * 4 back five MarkdownLocals entries and throw an IllegalStateException naming the missing value.
 * The other indices build or fetch objects, such as an HTTP client or a serializer for
 * ValmeMexScreenRoute. Each call runs its branch again, so nothing is cached here.
 */
package app.markdown.compose;

import androidx.compose.runtime.h2_2;

import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.models.inappmessage.InAppMessageImmersiveBase;
import com.braze.models.inappmessage.InAppMessageSlideup;
import com.braze.ui.feed.BrazeImageSwitcher;

import java.lang.annotation.Annotation;

import app.serialization.builtins.SingletonSerializer;

import app.net.http.HttpClient;

import app.config.SharedDefaults;

import valmemex.ValmeMexScreenRoute;

import kotlin.jvm.functions.Function0;

// Lazily produced values (mostly CompositionLocal defaults), selected by index.
public final class LazyLocalProvider implements Function0 {
    /**
     * The index is not range-checked: any value outside 0 to 28, including negatives, falls to the
     * default branch.
     */
    public final int index;

    public LazyLocalProvider(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // This is thrown whenever the factory is invoked, so the default for that local is
                // never a value, only this error.
                throw new IllegalStateException("CompositionLocal ReferenceLinkHandler not present");
            case 1:
                throw new IllegalStateException("No local MarkdownColors");
            case 2:
                throw new IllegalStateException("No local MarkdownTypography");
            case 3:
                throw new IllegalStateException("No local Padding");
            case 4:
                throw new IllegalStateException("No local MarkdownDimens");
            case 5:
                // Cases 5, 6 and 9 onward return whatever the named static call gives, without
                // change.
                return BrazeImageSwitcher.a();
            case 6:
                return h2_2.r("");
            case 7:
                // Reading the shared defaults makes sure they are initialised before the client is built.
                SharedDefaults.Holder defaults = SharedDefaults.DEFAULT;
                // A new builder and client are made on every invocation, so repeated calls give
                // distinct clients.
                HttpClient.Builder builder = new HttpClient.Builder();
                return new HttpClient(builder);
            case 8:
                // Builds a serializer keyed by the route's qualified name, with the
                // ValmeMexScreenRoute singleton and no annotations. A fresh serializer is made on
                // each call.
                return new SingletonSerializer("com.ralravan.consumer.feature.valmemex.view.route.ValmeMexScreenRoute", ValmeMexScreenRoute.INSTANCE, new Annotation[0]);
            case 9:
                return InAppMessageBase.g();
            case 10:
                return InAppMessageBase.j();
            case 11:
                return InAppMessageBase.i();
            case 12:
                return InAppMessageBase.e();
            case 13:
                return InAppMessageBase.h();
            case 14:
                return InAppMessageBase.b();
            case 15:
                return InAppMessageBase.f();
            case 16:
                return InAppMessageBase.c();
            case 17:
                return InAppMessageControl.m();
            case 18:
                return InAppMessageControl.l();
            case 19:
                return InAppMessageControl.k();
            case 20:
                return InAppMessageControl.n();
            case 21:
                return InAppMessageHtmlBase.l();
            case 22:
                return InAppMessageHtmlBase.k();
            case 23:
                return InAppMessageHtmlBase.o();
            case 24:
                return InAppMessageImmersiveBase.m();
            case 25:
                return InAppMessageImmersiveBase.l();
            case 26:
                return InAppMessageImmersiveBase.n();
            case 27:
                return InAppMessageImmersiveBase.k();
            case 28:
                return InAppMessageSlideup.l();
            default:
                // Index 29 and any unknown index land here.
                return InAppMessageSlideup.k();
        }
    }
}
